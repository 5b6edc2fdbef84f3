/*
 * Plays the ten-round choosing game for four actions. Each round voices the next item, and the
 * test taps the choice showing that item's picture. A correct pick shows the item and its example
 * in the answer slots, and the last round ends with the finish sound and the play-again check.
 * Other tests cover a correct sound that is cut off, refused audio focus and a wrong pick.
 */
package altator.coding.preschoollearning;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class OrderNumberTest extends AppTest {

    /**
     * The ten choice buttons. The one to tap is picked by its image.
     */
    private static final int[] CHOICES = {R.id.sengone, R.id.sengtwo, R.id.sengthree, R.id.sengfour, R.id.sengfive,
            R.id.sengsix, R.id.sengseven, R.id.sengeight, R.id.sengnine, R.id.sengten};

    @Test
    public void pickingTheVoicedItemShowsThePairAndMovesOnToTheEnd() {
        for (String action : new String[] {"number", "letter", "engfurnit", "arfurnit"}) {
            OrderNumber game = start(OrderNumber.class, action);
            // Items are voiced in list order, so round r asks for numbers.get(r).
            for (int round = 0; round < 10; round++) {
                Letters voiced = game.numbers.get(round);
                assertEquals(action, voiced.getLetterAud(), lastSound());
                showing(game, CHOICES, voiced.getLetterImage(), true).performClick();
                // After a correct pick, the item and its example_1 picture appear in the answer
                // slots and the choices are hidden, as the first choice shows.
                assertEquals(voiced.getLetterImage(), imageOf(game.findViewById(R.id.ansone)));
                assertEquals(voiced.getExample_1(), imageOf(game.findViewById(R.id.ansoneimg)));
                assertEquals(View.GONE, game.findViewById(R.id.sengone).getVisibility());
                playOut();
            }
            assertEquals(R.raw.finishgamesound, lastSound());
            assertReplays(game, R.id.finishgame, action);
        }
    }

    @Test
    public void theRoundGoesOnWhenTheCorrectSoundsAreCutOffOrFocusIsRefused() {
        OrderNumber game = start(OrderNumber.class, "number");
        showing(game, CHOICES, game.numbers.get(0).getLetterImage(), true).performClick();
        // Leaving the screen and returning while the correct sound plays does not stall the round:
        // count becomes 1, the next item is voiced and the choices come back.
        leaveAndReturn();
        playOut();
        assertEquals(1, game.count);
        assertEquals(game.numbers.get(1).getLetterAud(), lastSound());
        assertEquals(View.VISIBLE, game.findViewById(R.id.sengone).getVisibility());

        // During a call the next item cannot be voiced, but the round still moves on.
        showing(game, CHOICES, game.numbers.get(1).getLetterImage(), true).performClick();
        // Even when the next item cannot be voiced because focus is refused, count still reaches 2
        // and the choices reappear.
        focusGranted(game, false);
        playOut();
        assertEquals(2, game.count);
        assertEquals(View.VISIBLE, game.findViewById(R.id.sengone).getVisibility());
    }

    @Test
    public void aWrongPickBuzzesAndVoicesTheItemAgain() {
        OrderNumber game = start(OrderNumber.class, "number");
        Letters voiced = game.numbers.get(0);
        // Passing false picks a choice that does not show the voiced picture. After the buzz the
        // same item is voiced again, count stays 0 and the answer slot stays hidden.
        showing(game, CHOICES, voiced.getLetterImage(), false).performClick();
        assertEquals(R.raw.wronganswer, lastSound());
        playOut();
        assertEquals(voiced.getLetterAud(), lastSound());
        assertEquals(0, game.count);
        assertEquals(View.GONE, game.findViewById(R.id.ansone).getVisibility());
    }
}
