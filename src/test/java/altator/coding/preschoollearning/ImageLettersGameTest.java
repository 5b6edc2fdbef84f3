/*
 * Tests the spelling game, in which three letter pictures must be tapped in order to spell the
 * shown word. The helpers read the private fields imageLettersData and randomNum by reflection to
 * find the current word, since randomNum maps the round number num to an index in the word list.
 * The cases cover a full pass through every word, leaving during the result sound, and a wrong
 * order that resets the same word.
 */
package altator.coding.preschoollearning;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;

public class ImageLettersGameTest extends AppTest {

    private static final int[] LETTERS = {R.id.img_game_letter_q1, R.id.img_game_letter_q2, R.id.img_game_letter_q3,
            R.id.img_game_letter_q4, R.id.img_game_letter_q5};
    private static final int[] SPELT = {R.id.img_game_letter_ans1, R.id.img_game_letter_ans2, R.id.img_game_letter_ans3};

    @Test
    public void theRightSpellingSoundsCorrectAndShowsTheNextWord() throws Exception {
        ImageLettersGame game = start(ImageLettersGame.class, null);
        int words = ImageLettersGameTest.<List<Letters>>field(game, "imageLettersData").size();
        for (int word = 0; word < words; word++) {
            Letters shown = word(game);
            assertEquals(shown.getLetterImage(), imageOf(game.findViewById(R.id.img_game_letter_main)));
            // Examples 6 to 8 of the entry are the word's three letters, tapped in this order.
            int[] spelling = {shown.getExample_6(), shown.getExample_7(), shown.getExample_8()};
            for (int i = 0; i < 3; i++) {
                letter(game, spelling[i]).performClick();
                assertEquals(spelling[i], imageOf(game.findViewById(SPELT[i])));
            }
            assertEquals(shown.getLetterAud(), lastSound());
            playOut();
            // After the last word the game starts again at the first.
            assertEquals((word + 1) % words, game.num);
            // Each answer slot goes back to the question mark for the new word.
            assertEquals(R.drawable.questionmark, imageOf(game.findViewById(SPELT[0])));
            assertEquals(View.VISIBLE, game.findViewById(LETTERS[0]).getVisibility());
        }
    }

    @Test
    public void leavingWhileTheResultSoundsStillMovesOnToTheNextWord() throws Exception {
        ImageLettersGame game = start(ImageLettersGame.class, null);
        Letters shown = word(game);
        for (int picture : new int[] {shown.getExample_6(), shown.getExample_7(), shown.getExample_8()}) {
            letter(game, picture).performClick();
        }
        // Leaving and coming back while the result sound plays must still move on to the second
        // word.
        leaveAndReturn();
        playOut();
        assertEquals(1, game.num);
        assertEquals(1, game.count);
        assertEquals(View.VISIBLE, game.findViewById(LETTERS[0]).getVisibility());
    }

    @Test
    public void aWrongOrderBuzzesAndResetsTheSameWord() throws Exception {
        ImageLettersGame game = start(ImageLettersGame.class, null);
        Letters shown = word(game);
        for (int id : LETTERS) {
            ImageView letter = game.findViewById(id);
            // The first tap is any letter other than the word's first, which makes the order
            // wrong.
            if (imageOf(letter) != shown.getExample_6()) {
                letter.performClick();
                break;
            }
        }
        for (int id : LETTERS) {
            ImageView letter = game.findViewById(id);
            // The guard stops tapping once count reaches 4, which ends the attempt.
            if (game.count < 4 && letter.getVisibility() == View.VISIBLE) {
                letter.performClick();
            }
        }
        assertEquals(R.raw.wronganswer, lastSound());
        playOut();
        // A wrong order keeps num at 0 and brings count back to 1: the same word, with every
        // letter shown again.
        assertEquals(0, game.num);
        assertEquals(1, game.count);
        for (int i = 0; i < 3; i++) {
            assertEquals(R.drawable.questionmark, imageOf(game.findViewById(SPELT[i])));
        }
        for (int id : LETTERS) {
            assertEquals(View.VISIBLE, game.findViewById(id).getVisibility());
        }
    }

    private static Letters word(ImageLettersGame game) throws Exception {
        List<Letters> words = field(game, "imageLettersData");
        List<Integer> order = field(game, "randomNum");
        // The word for round num is imageLettersData at index randomNum.get(num).
        return words.get(order.get(game.num));
    }

    /** A letter still to be picked that shows the given picture. */
    private static ImageView letter(ImageLettersGame game, int picture) {
        for (int id : LETTERS) {
            ImageView letter = game.findViewById(id);
            // Invisible letters are skipped, so a letter already taken is not returned again.
            if (letter.getVisibility() == View.VISIBLE && imageOf(letter) == picture) {
                return letter;
            }
        }
        throw new AssertionError("no letter left shows that picture");
    }
}
