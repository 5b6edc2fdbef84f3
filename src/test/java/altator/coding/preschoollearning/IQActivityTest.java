/*
 * Tests the 38-question IQ test. play answers a chosen number of questions rightly, and the cases
 * check the percentage, with two decimals out of 100, and the rating text of each score band, as
 * well as the full-marks screen and its restart.
 */
package altator.coding.preschoollearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class IQActivityTest extends AppTest {

    private static final int[] ANSWERS = {R.id.iq_a_1, R.id.iq_a_2, R.id.iq_a_3, R.id.iq_a_4, R.id.iq_a_5, R.id.iq_a_6};

    @Test
    public void allRightScoresOneHundredWithItsRatingAndRestarts() {
        IQActivity test = play(38);
        String result = ((TextView) test.findViewById(R.id.title_iq)).getText().toString();
        assertTrue(result, result.contains("100.00 / 100"));
        assertTrue(result, result.endsWith("درجة نادرة جدا من الذكاء "));
        assertEquals(View.INVISIBLE, test.findViewById(R.id.iq_q_img).getVisibility());
        TextView restart = test.findViewById(R.id.scoreiq);
        assertEquals("إعادة الاختبار ", restart.getText().toString());
        restart.performClick();
        assertEquals(IQActivity.class.getName(), nextStarted(test).getComponent().getClassName());
    }

    @Test
    public void eachScoreBandHasItsRating() {
        // Each row holds a number of right answers, the percentage it gives and the end of the
        // rating text; 10 right gives 10 / 38 × 100 = 26.32.
        Object[][] bands = {
                {0, "0.00", "درجة الذكاء ضعيفة جدا"},
                {10, "26.32", "درجة ذكاء محدودة"},
                {16, "42.11", "الحد العام للذكاء في الحدود الاولى"},
                {22, "57.89", "الحد العام للذكاء في الحدود المرتفعة"},
                {27, "71.05", "درجة ذكاء عالية"},
                {31, "81.58", "مستوى الذكاء : عبقري"},
        };
        for (Object[] band : bands) {
            String result = ((TextView) play((Integer) band[0]).findViewById(R.id.title_iq)).getText().toString();
            assertTrue(result, result.contains(band[1] + " / 100"));
            assertTrue(result, result.endsWith((String) band[2]));
        }
    }

    /** Answers the first {@code right} questions rightly and the rest wrongly. */
    private IQActivity play(int right) {
        IQActivity test = start(IQActivity.class, null);
        for (int question = 0; question < 38; question++) {
            assertEquals(question, test.counter);
            // The correct answer is stored as a string from "1" to "6", the one-based index of the
            // answer button.
            int answer = Integer.parseInt(test.IQGame.get(question).getCorrect_answer());
            // answer % 6 + 1 picks the next button and wraps 6 round to 1, so a wrong tap is still
            // a valid button; 3 becomes 4.
            int tap = question < right ? answer : answer % 6 + 1;
            test.findViewById(ANSWERS[tap - 1]).performClick();
        }
        // Each right answer adds exactly one to the score.
        assertEquals(right, test.score, 0.0);
        return test;
    }
}
