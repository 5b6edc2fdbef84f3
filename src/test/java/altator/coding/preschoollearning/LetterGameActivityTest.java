/*
 * Plays each picture quiz to its end by tapping the answer button whose picture matches the prompt
 * picture. Each round checks the round number and that the prompt's sound was heard. After the
 * last round the test expects the finish sound and checks the play-again button. A second test
 * gives a wrong answer and checks that the round does not move on.
 */
package altator.coding.preschoollearning;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;

public class LetterGameActivityTest extends AppTest {

    /**
     * Action strings as the activity matches them; spellings are used as they stand.
     */
    private static final String[] QUIZZES = {"letterGame", "wordGame", "engShapeGame", "engColorGame", "engFriutGame",
            "engAnimalsGame", "engJobsGame", "arBodyGame", "engBodyGame"};
    /**
     * The three answer buttons. The one to tap is picked by comparing its image with the prompt
     * picture.
     */
    private static final int[] ANSWERS = {R.id.ans_letter1, R.id.ans_letter2, R.id.ans_letter3};

    @Test
    public void eachQuizTakesTheRightPictureToTheEndAndPlaysAgain() {
        for (String action : QUIZZES) {
            LetterGameActivity game = start(LetterGameActivity.class, action);
            int rounds = game.letterGame.size();
            for (int round = 0; round < rounds; round++) {
                assertEquals(action, round, game.counter);
                assertEquals(action, prompt(game).getLetterAud(), lastSound());
                playOut();
                // Passing true picks the button that shows the same image as select_letter. The
                // playOut calls before and after the tap let the prompt sound and the answer sound
                // finish before the next round is read.
                showing(game, ANSWERS, imageOf(game.findViewById(R.id.select_letter)), true).performClick();
                playOut();
            }
            assertEquals(action, R.raw.finishgamesound, lastSound());
            assertReplays(game, R.id.play_again_letter, action);
        }
    }

    @Test
    public void wrongPictureBuzzesThenRepeatsThePromptInTheSameRound() {
        LetterGameActivity game = start(LetterGameActivity.class, "letterGame");
        playOut();
        // Passing false picks a button that does not show the prompt's picture.
        ImageButton wrong = showing(game, ANSWERS, imageOf(game.findViewById(R.id.select_letter)), false);
        wrong.performClick();
        assertEquals(R.raw.wronganswer, lastSound());
        playOut();
        // After the buzz, the same prompt is voiced again, the counter stays at 0 and all three
        // answers remain visible.
        assertEquals(prompt(game).getLetterAud(), lastSound());
        assertEquals(0, game.counter);
        for (int id : ANSWERS) {
            assertEquals(View.VISIBLE, game.findViewById(id).getVisibility());
        }
    }

    /**
     * randomNum maps a round to an index in letterGame. For example, if randomNum starts with 3,
     * round 0 asks for letterGame.get(3).
     */
    private static Letters prompt(LetterGameActivity game) {
        return game.letterGame.get(game.randomNum.get(game.counter));
    }
}
