/*
 * Robolectric tests for the round that matches small letters to capitals. They copy a drag by
 * touching a small letter and, if that touch began a drag, dispatching a drop on a capital. They
 * then check the match count, the sounds, the final layout and the start of the next round, also
 * when the child leaves the app during the closing sounds.
 */
package altator.coding.preschoollearning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowWindowManagerGlobal;

public class CapitalSmallLettersTest extends AppTest {

    /**
     * CAPITALS[i] and SMALLS[i] belong to the same pair, smallCapitalLetter.get(i), so dropping
     * SMALLS[i] on CAPITALS[i] is a correct match.
     */
    private static final int[] CAPITALS = {R.id.capital_target1, R.id.capital_target2, R.id.capital_target3,
            R.id.capital_target4, R.id.capital_target5, R.id.capital_target6};
    private static final int[] SMALLS = {R.id.small_source1, R.id.small_source2, R.id.small_source3,
            R.id.small_source4, R.id.small_source5, R.id.small_source6};

    @Test
    public void sixMatchesStartANewRound() {
        CapitalSmallLetters game = start(CapitalSmallLetters.class, null);
        for (int i = 0; i < 6; i++) {
            Letters pair = game.smallCapitalLetter.get(i);
            assertEquals(pair.getLetterImage(), imageOf(game.findViewById(CAPITALS[i])));
            assertEquals(pair.getExample_1(), imageOf(game.findViewById(SMALLS[i])));
            drop(game, SMALLS[i], CAPITALS[i]);
            assertEquals(i + 1, game.count);
            assertEquals(pair.getLetterAud(), lastSound());
            // A matched letter no longer moves, so dropping it again counts nothing.
            drop(game, SMALLS[i], CAPITALS[i]);
            assertEquals(i + 1, game.count);
        }
        // The next round waits for the closing sounds: nothing is started until playOut lets them
        // finish.
        assertNull(nextStarted(game));
        playOut();
        assertEquals(R.raw.engcorrectans, lastSound());
        // Each matched small letter has slid onto its capital on screen.
        for (int i = 0; i < 6; i++) {
            assertArrayEquals(inWindow(game.findViewById(CAPITALS[i])), inWindow(game.findViewById(SMALLS[i])));
        }
        Intent next = nextStarted(game);
        assertEquals(CapitalSmallLetters.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void leavingDuringTheClosingSoundsStillStartsTheNextRound() {
        CapitalSmallLetters game = start(CapitalSmallLetters.class, null);
        for (int i = 0; i < 6; i++) {
            drop(game, SMALLS[i], CAPITALS[i]);
        }
        // Pausing and stopping the screen in the middle of the sounds must not cancel the move to
        // a new round.
        leaveAndReturn();
        Intent next = nextStarted(game);
        assertEquals(CapitalSmallLetters.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDropOnTheWrongCapitalIsIgnored() {
        CapitalSmallLetters game = start(CapitalSmallLetters.class, null);
        int sounds = players.size();
        drop(game, SMALLS[1], CAPITALS[0]);
        assertEquals(0, game.count);
        // An unchanged player count shows that the wrong drop started no sound at all.
        assertEquals(sounds, players.size());
    }

    private static int[] inWindow(View view) {
        int[] place = new int[2];
        view.getLocationInWindow(place);
        return place;
    }

    /** The child touches the small letter and, when that starts a drag, lets it go over the capital. */
    private static void drop(CapitalSmallLetters game, int small, int capital) {
        View letter = game.findViewById(small);
        // The clip data is cleared first, so a value afterwards means this very touch began a
        // drag; a matched letter starts none, and its drop is skipped.
        ShadowWindowManagerGlobal.clearLastDragClipData();
        long now = SystemClock.uptimeMillis();
        letter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        if (ShadowWindowManagerGlobal.getLastDragClipData() != null) {
            // The drop carries the touched small letter as its local state, as a drag started from
            // that view would.
            DragEvent event = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(letter).build();
            game.findViewById(capital).dispatchDragEvent(event);
        }
    }
}
