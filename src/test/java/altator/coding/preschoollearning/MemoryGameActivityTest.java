/*
 * Plays the memory game in both languages. Twelve face-down cards are turned two at a time while
 * the test records each picture. Pairs matched by chance stay open, and the rest are then matched
 * from the recorded pictures until the grid is hidden. The second test covers a missed pair with a
 * quick third tap, and a tap on the same card twice.
 */
package altator.coding.preschoollearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MemoryGameActivityTest extends AppTest {

    @Test
    public void sixPairsFoundShowTheNewGameButton() {
        for (String action : new String[] {"ar", "eng"}) {
            MemoryGameActivity game = start(MemoryGameActivity.class, action);
            GridView grid = game.findViewById(R.id.grid_view_memory);
            View newGame = game.findViewById(R.id.game_memory_Play_again);
            // Twelve cards make six pairs, and all start face down.
            assertEquals(12, grid.getChildCount());
            for (int i = 0; i < 12; i++) {
                assertEquals(R.drawable.questionmark, card(grid, i));
            }
            // Turn over cards two at a time, as a child would, and remember what they show.
            Map<Integer, Integer> seen = new HashMap<>();
            int[] picture = new int[12];
            // The first pass taps neighbours 0-1, 2-3 and so on. Each picture is read while its
            // card is still face up, before playOut lets a missed pair turn back.
            for (int i = 0; i < 12; i += 2) {
                tap(grid, i);
                picture[i] = card(grid, i);
                tap(grid, i + 1);
                picture[i + 1] = card(grid, i + 1);
                playOut();
            }
            // A found pair stays open, a missed one is turned face down again.
            boolean[] open = new boolean[12];
            for (int i = 0; i < 12; i += 2) {
                // A neighbouring pair stays open only if the two pictures happened to match.
                open[i] = open[i + 1] = picture[i] == picture[i + 1];
                int shown = open[i] ? picture[i] : R.drawable.questionmark;
                // If the first pass found all six pairs, the game has already ended and the
                // new-game button is shown, so the faces are not checked then.
                if (newGame.getVisibility() == View.GONE) {
                    assertEquals(shown, card(grid, i));
                    assertEquals(shown, card(grid, i + 1));
                }
            }
            for (int i = 0; i < 12; i++) {
                if (open[i]) {
                    continue;
                }
                assertEquals(R.drawable.questionmark, card(grid, i));
                // seen maps a picture to the position of a closed card that has not yet found its
                // partner. For example, if card 3 showed picture P, then reaching card 8 with P
                // removes 3, and the test taps 3 and then 8.
                Integer partner = seen.remove(picture[i]);
                if (partner == null) {
                    seen.put(picture[i], i);
                    continue;
                }
                tap(grid, partner);
                tap(grid, i);
                playOut();
                // The last pair ends the game, which hides the grid.
                if (newGame.getVisibility() == View.GONE) {
                    assertEquals(picture[i], card(grid, partner));
                    assertEquals(picture[i], card(grid, i));
                }
            }
            // At the end the grid is INVISIBLE rather than GONE.
            assertEquals(View.INVISIBLE, grid.getVisibility());
            assertReplays(game, R.id.game_memory_Play_again, action);
        }
    }

    @Test
    public void aMissTurnsBothBackEvenAfterAQuickTapAndTheSameCardTwiceIsRefused() throws Exception {
        MemoryGameActivity game = start(MemoryGameActivity.class, "eng");
        GridView grid = game.findViewById(R.id.grid_view_memory);
        // The dealt order of pictures, read from the activity, tells the test which position holds
        // which picture.
        List<Letters> cards = field(game, "currentPlayGameImg");
        tap(grid, 0);
        // A second tap on the same card brings a toast and leaves the card face up.
        tap(grid, 0);
        assertEquals("اختر صورة اخرى", ShadowToast.getTextOfLatestToast());
        assertNotEquals(R.drawable.questionmark, card(grid, 0));
        int miss = 1;
        // The test searches for the first card whose picture differs from card 0, so the next tap
        // is sure to be a miss.
        while (cards.get(miss).getLetterImage() == cards.get(0).getLetterImage()) {
            miss++;
        }
        tap(grid, miss);
        assertNotEquals(R.drawable.questionmark, card(grid, miss));
        assertEquals(R.raw.wronganswer, lastSound());
        // A quick third tap, before the miss turns back, opens the next try.
        int next = miss + 1;
        // This tap comes before playOut, while the missed pair is still showing. Afterwards both
        // missed cards are face down and the new card stays open as the start of the next try.
        tap(grid, next);
        playOut();
        assertEquals(R.drawable.questionmark, card(grid, 0));
        assertEquals(R.drawable.questionmark, card(grid, miss));
        assertEquals(cards.get(next).getLetterImage(), card(grid, next));
        assertEquals(View.GONE, game.findViewById(R.id.game_memory_Play_again).getVisibility());
    }

    private static void tap(GridView grid, int position) {
        // The child view is passed as the clicked view, and the position is also passed as the
        // item id.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private static int card(GridView grid, int position) {
        // A card's face is the image of the memory_img view inside that grid cell.
        return imageOf((ImageView) grid.getChildAt(position).findViewById(R.id.memory_img));
    }
}
