/*
 * Tests for two counting screens. For both the Arabic and the English counting game, each visible
 * fruit is tapped twice to check the spoken number and that a repeat tap does not count, and then
 * a wrong and a right answer are tried. For the missing-number game, ten rounds are played, each
 * with one wrong and one right pick, and then the end-of-game title and the play-again button are
 * checked.
 */
package altator.coding.preschoollearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Counting the fruits and finding the missing number. */
public class CountingGamesTest extends AppTest {

    private static final int[] FRUITS = {R.id.countimg1, R.id.countimg2, R.id.countimg3, R.id.countimg4, R.id.countimg5,
            R.id.countimg6, R.id.countimg7, R.id.countimg8, R.id.countimg9, R.id.countimg10};
    private static final int[] COUNT_ANSWERS = {R.id.countans1, R.id.countans2, R.id.countans3};
    private static final int[] NUMBER_BUTTONS = {R.id.num1_game, R.id.num2_game, R.id.num3_game, R.id.num4_game,
            R.id.num5_game, R.id.num6_game, R.id.num7_game, R.id.num8_game, R.id.num9_game, R.id.num10_game};
    /**
     * NUMBERS[i] is the picture of number i + 1 and lines up with NUMBER_BUTTONS[i]; missingNumber
     * relies on that.
     */
    private static final int[] NUMBERS = {R.drawable.num1, R.drawable.num2, R.drawable.num3, R.drawable.num4,
            R.drawable.num5, R.drawable.num6, R.drawable.num7, R.drawable.num8, R.drawable.num9, R.drawable.num10};
    private static final int[] NUMBER_ANSWERS = {R.id.ans1_num_game, R.id.ans2_num_game, R.id.ans3_num_game};

    @Test
    public void eachFruitCountsOnceAloudAndTheRightNumberShowsNext() {
        for (String action : new String[] {"ar", "eng"}) {
            CountNumActivity game = start(CountNumActivity.class, action);
            List<ImageButton> fruits = new ArrayList<>();
            for (int id : FRUITS) {
                ImageButton fruit = game.findViewById(id);
                // Only the visible fruits belong to the round, so their number is the answer.
                if (fruit.getVisibility() == View.VISIBLE) {
                    fruits.add(fruit);
                }
            }
            int shownImage = imageOf(fruits.get(0));
            for (int i = 0; i < fruits.size(); i++) {
                fruits.get(i).performClick();
                assertEquals(action, game.countNumGame.get(i).getLetterAud(), lastSound());
                fruits.get(i).performClick();
                // The count equals the fruit's index even after the second tap, so a second tap on
                // the same fruit adds nothing.
                assertEquals(i, game.count);
                assertNotEquals(shownImage, imageOf(fruits.get(i)));
            }
            View next = game.findViewById(R.id.nextnum);
            // With four visible fruits, the right answer is the picture of countNumGame.get(3).
            int right = game.countNumGame.get(fruits.size() - 1).getLetterImage();
            showing(game, COUNT_ANSWERS, right, false).performClick();
            assertEquals(R.raw.wronganswer, lastSound());
            // A wrong answer keeps the next button hidden.
            assertEquals(View.INVISIBLE, next.getVisibility());
            showing(game, COUNT_ANSWERS, right, true).performClick();
            assertReplays(game, R.id.nextnum, action);
        }
    }

    @Test
    public void theMissingNumberTakesTenRoundsThenEnds() {
        NumberGameActivity game = start(NumberGameActivity.class, null);
        for (int round = 0; round < 10; round++) {
            int missing = missingNumber(game);
            showing(game, NUMBER_ANSWERS, NUMBERS[missing], false).performClick();
            assertEquals(R.raw.wronganswer, lastSound());
            // The counter still equals the round number, so a wrong pick does not move the game
            // on.
            assertEquals(round, game.counter);
            showing(game, NUMBER_ANSWERS, NUMBERS[missing], true).performClick();
            // playOut lets the answer sound and anything chained to it finish before the next
            // round is read.
            playOut();
        }
        assertEquals("انتهت اللعبة", ((TextView) game.findViewById(R.id.title_numgame)).getText().toString());
        assertReplays(game, R.id.play_again_numgame, null);
    }

    /** The number whose place shows the question mark. */
    private static int missingNumber(NumberGameActivity game) {
        // A question mark on num3_game returns 2, and NUMBERS[2] is num3, the number sought.
        for (int i = 0; i < NUMBER_BUTTONS.length; i++) {
            if (imageOf(game.findViewById(NUMBER_BUTTONS[i])) == R.drawable.questionmark) {
                return i;
            }
        }
        throw new AssertionError("no number is hidden");
    }
}
