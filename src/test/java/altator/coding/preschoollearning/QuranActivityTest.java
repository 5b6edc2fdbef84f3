/*
 * Opens the Quran screen and taps two of its four suras, checking that each one's recitation is
 * playing. It also checks that the first sura's player has reached its END state once the second
 * sura starts.
 */
package altator.coding.preschoollearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class QuranActivityTest extends AppTest {

    @Test
    public void tappingASuraPlaysItsRecitationInPlaceOfTheLast() {
        QuranActivity quran = start(QuranActivity.class, null);
        GridView grid = quran.findViewById(R.id.grid_view_memory);
        assertEquals(4, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(R.raw.suramasad, lastSound());
        assertTrue(isPlaying());
        // The first player is kept so its state can be checked after the second tap.
        ShadowMediaPlayer first = players.get(players.size() - 1);
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        assertEquals(R.raw.suranas, lastSound());
        assertTrue(isPlaying());
        assertEquals(ShadowMediaPlayer.State.END, first.getState());
    }
}
