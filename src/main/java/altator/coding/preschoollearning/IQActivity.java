/*
 * Runs a multiple-choice picture quiz. onCreate fills IQGame with 38 Letters entries, binds the
 * views, shows the first question and attaches one click handler to each answer button. Each
 * handler compares its own position ("1" to "6") with the current entry's correct answer and adds
 * a point on a match. It then either advances counter and redraws through ViewItem or, on the last
 * entry, calls FinishGame. FinishGame turns the count into a percentage, writes a rating band to
 * title_iq, hides the quiz images and reuses scoreiq as a restart control; counter and score are
 * reset only by starting a new instance.
 */
package altator.coding.preschoollearning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class IQActivity extends AppCompatActivity {
    /**
     * iq_q_img shows the question picture and iq_a_1 to iq_a_6 show the six choices; button n is
     * scored as answer "n".
     */
    private ImageButton iq_q_img, iq_a_1, iq_a_2, iq_a_3, iq_a_4, iq_a_5, iq_a_6;
    /**
     * scoreiq shows question progress during play and becomes the restart control after
     * FinishGame; title_iq only receives text at the end.
     */
    private TextView scoreiq, title_iq;
    /**
     * Question bank in play order; its size (38) drives the progress label, the last-question test
     * and the percentage divisor, so adding or removing entries changes all three together.
     */
    final ArrayList<Letters> IQGame = new ArrayList<>();
    /**
     * Index into IQGame of the question on screen; it stays between 0 and size - 1 because the
     * handlers increment it only while it is below the last index.
     */
    int counter = 0;
    /**
     * Count of correct answers, kept as a double so the percentage division in FinishGame is done
     * in floating point; as a side effect the Toast prints it with a decimal, e.g. "19.0".
     */
    double score = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_q);
        // Keeps the display awake for as long as this window is shown, so the screen does not turn
        // off while a question is on it.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Each entry passes the question drawable, six answer drawables and the correct choice as
        // a digit string; that string must equal one of the handlers' literals "1" to "6", or no
        // button can score it, though every button still advances.
        IQGame.add(new Letters(R.drawable.iq3q1, R.drawable.iq3q1a1, R.drawable.iq3q1a2, R.drawable.iq3q1a3a, R.drawable.iq3q1a4, R.drawable.iq3q1a5, R.drawable.iq3q1a6, "3")); //1
        IQGame.add(new Letters(R.drawable.iq3q2, R.drawable.iq3q2a12346, R.drawable.iq3q2a12346, R.drawable.iq3q2a12346, R.drawable.iq3q2a12346, R.drawable.iq3q2a5a, R.drawable.iq3q2a12346, "5")); //2
        IQGame.add(new Letters(R.drawable.iq3q3, R.drawable.iq3q3a1a, R.drawable.iq3q3a2, R.drawable.iq3q3a3, R.drawable.iq3q3a4, R.drawable.iq3q3a5, R.drawable.iq3q3a6, "1")); //3
        IQGame.add(new Letters(R.drawable.iq3q4, R.drawable.iq3q4a1a, R.drawable.iq3q4a2345, R.drawable.iq3q4a2345, R.drawable.iq3q4a2345, R.drawable.iq3q4a2345, R.drawable.iq3q4a6, "1")); //4
        IQGame.add(new Letters(R.drawable.iq3q5, R.drawable.iq3q5a1, R.drawable.iq3q5a2a, R.drawable.iq3q5a3, R.drawable.iq3q5a4, R.drawable.iq3q5a5, R.drawable.iq3q5a6, "2")); //5
        IQGame.add(new Letters(R.drawable.iq3q6, R.drawable.iq3q6a1, R.drawable.iq3q6a2, R.drawable.iq3q6a3, R.drawable.iq3q6a4, R.drawable.iq3q6a5a, R.drawable.iq3q6a6, "5")); //6
        IQGame.add(new Letters(R.drawable.iq3q7, R.drawable.iq3q7a1a, R.drawable.iq3q7a2, R.drawable.iq3q7a3, R.drawable.iq3q7a4, R.drawable.iq3q7a5, R.drawable.iq3q7a6, "1")); //7
        IQGame.add(new Letters(R.drawable.iq3q8, R.drawable.iq3q8a1, R.drawable.iq3q8a2a, R.drawable.iq3q8a3, R.drawable.iq3q8a4, R.drawable.iq3q8a5, R.drawable.iq3q8a6, "2")); //8
        IQGame.add(new Letters(R.drawable.iq3q9, R.drawable.iq3q9a1, R.drawable.iq3q9a2, R.drawable.iq3q9a3, R.drawable.iq3q9a4a, R.drawable.iq3q9a5, R.drawable.iq3q9a6, "4")); //9
        IQGame.add(new Letters(R.drawable.iq3q10, R.drawable.iq3q10a1, R.drawable.iq3q10a2, R.drawable.iq3q10a3a, R.drawable.iq3q10a4, R.drawable.iq3q10a5, R.drawable.iq3q10a6, "3")); //10
        IQGame.add(new Letters(R.drawable.iq3q11, R.drawable.iq3q11a1, R.drawable.iq3q11a2a, R.drawable.iq3q11a3, R.drawable.iq3q11a4, R.drawable.iq3q11a5, R.drawable.iq3q11a6, "2")); //11
        IQGame.add(new Letters(R.drawable.iq3q12, R.drawable.iq3q12a1, R.drawable.iq3q12a2, R.drawable.iq3q12a3, R.drawable.iq3q12a4, R.drawable.iq3q12a5a, R.drawable.iq3q12a6, "5")); //12
        IQGame.add(new Letters(R.drawable.iq3q13, R.drawable.iq3q13a1, R.drawable.iq3q13a2, R.drawable.iq3q13a3, R.drawable.iq3q13a4, R.drawable.iq3q13a5a, R.drawable.iq3q13a6, "5")); //13
        IQGame.add(new Letters(R.drawable.iq3q14, R.drawable.iq3q14a1, R.drawable.iq3q14a2, R.drawable.iq3q14a3, R.drawable.iq3q14a4, R.drawable.iq3q14a5a, R.drawable.iq3q14a6, "5")); //14
        IQGame.add(new Letters(R.drawable.iq3q15, R.drawable.iq3q15a1, R.drawable.iq3q15a2a, R.drawable.iq3q15a3, R.drawable.iq3q15a4, R.drawable.iq3q15a5, R.drawable.iq3q15a6, "2")); //15
        IQGame.add(new Letters(R.drawable.iq3q16, R.drawable.iq3q16a1a, R.drawable.iq3q16a2, R.drawable.iq3q16a3, R.drawable.iq3q16a4, R.drawable.iq3q16a5, R.drawable.iq3q16a6, "1")); //16
        IQGame.add(new Letters(R.drawable.iq3q17, R.drawable.iq3q17a1, R.drawable.iq3q17a2, R.drawable.iq3q17a3, R.drawable.iq3q17a4a, R.drawable.iq3q17a5, R.drawable.iq3q17a6, "4")); //17
        IQGame.add(new Letters(R.drawable.iq3q18, R.drawable.iq3q18a1, R.drawable.iq3q18a2a, R.drawable.iq3q18a3, R.drawable.iq3q18a4, R.drawable.iq3q18a5, R.drawable.iq3q18a6, "2")); //18
        IQGame.add(new Letters(R.drawable.iq3q19, R.drawable.iq3q19a1a, R.drawable.iq3q19a2, R.drawable.iq3q19a3, R.drawable.iq3q19a4, R.drawable.iq3q19a5, R.drawable.iq3q19a6, "1")); //19
        IQGame.add(new Letters(R.drawable.iq3q20, R.drawable.iq3q20a1a, R.drawable.iq3q20a2, R.drawable.iq3q20a3, R.drawable.iq3q20a4, R.drawable.iq3q20a5, R.drawable.iq3q20a6, "1")); //20
        IQGame.add(new Letters(R.drawable.iq3q21, R.drawable.iq3q21a1, R.drawable.iq3q21a2, R.drawable.iq3q21a3, R.drawable.iq3q21a4, R.drawable.iq3q21a5a, R.drawable.iq3q21a6, "5")); //21
        IQGame.add(new Letters(R.drawable.iq3q22, R.drawable.iq3q22a1, R.drawable.iq3q22a2a, R.drawable.iq3q22a3, R.drawable.iq3q22a4, R.drawable.iq3q22a5, R.drawable.iq3q22a6, "2")); //22
        IQGame.add(new Letters(R.drawable.iq3q23, R.drawable.iq3q23a1, R.drawable.iq3q23a2, R.drawable.iq3q23a3, R.drawable.iq3q23a4a, R.drawable.iq3q23a5, R.drawable.iq3q23a6, "4")); //23
        IQGame.add(new Letters(R.drawable.iq3q24, R.drawable.iq3q24a1, R.drawable.iq3q24a2, R.drawable.iq3q24a3, R.drawable.iq3q24a4, R.drawable.iq3q24a5, R.drawable.iq3q24a6a, "6")); //24
        IQGame.add(new Letters(R.drawable.iq3q25, R.drawable.iq3q25a1, R.drawable.iq3q25a2a, R.drawable.iq3q25a3, R.drawable.iq3q25a4, R.drawable.iq3q25a5, R.drawable.iq3q25a6, "2")); //25
        IQGame.add(new Letters(R.drawable.iq3q26, R.drawable.iq3q26a1, R.drawable.iq3q26a2, R.drawable.iq3q26a3, R.drawable.iq3q26a4a, R.drawable.iq3q26a5, R.drawable.iq3q26a6, "4")); //26
        IQGame.add(new Letters(R.drawable.iq3q27, R.drawable.iq3q27a1, R.drawable.iq3q27a2, R.drawable.iq3q27a3, R.drawable.iq3q27a4, R.drawable.iq3q27a5a, R.drawable.iq3q27a6, "5")); //27
        IQGame.add(new Letters(R.drawable.iq3q28, R.drawable.iq3q28a1, R.drawable.iq3q28a2, R.drawable.iq3q28a3, R.drawable.iq3q28a4, R.drawable.iq3q28a5a, R.drawable.iq3q28a6, "5")); //28
        IQGame.add(new Letters(R.drawable.iq3q29, R.drawable.iq3q29a1, R.drawable.iq3q29a2a, R.drawable.iq3q29a3, R.drawable.iq3q29a4, R.drawable.iq3q29a5, R.drawable.iq3q29a6, "2")); //29
        IQGame.add(new Letters(R.drawable.iq3q30, R.drawable.iq3q30a1, R.drawable.iq3q30a2, R.drawable.iq3q30a3a, R.drawable.iq3q30a4, R.drawable.iq3q30a5, R.drawable.iq3q30a6, "3")); //30
        IQGame.add(new Letters(R.drawable.iq3q31, R.drawable.iq3q31a1, R.drawable.iq3q31a2, R.drawable.iq3q31a3, R.drawable.iq3q31a4a, R.drawable.iq3q31a5, R.drawable.iq3q31a6, "4")); //31
        IQGame.add(new Letters(R.drawable.iq3q32, R.drawable.iq3q32a1, R.drawable.iq3q32a2, R.drawable.iq3q32a3, R.drawable.iq3q32a4, R.drawable.iq3q32a5, R.drawable.iq3q32a6a, "6")); //32
        IQGame.add(new Letters(R.drawable.iq3q33, R.drawable.iq3q33a1, R.drawable.iq3q33a2, R.drawable.iq3q33a3, R.drawable.iq3q33a4, R.drawable.iq3q33a5, R.drawable.iq3q33a6a, "6")); //33
        IQGame.add(new Letters(R.drawable.iq3q34, R.drawable.iq3q34a1, R.drawable.iq3q34a2, R.drawable.iq3q34a3, R.drawable.iq3q34a4a, R.drawable.iq3q34a5, R.drawable.iq3q34a6, "4")); //34
        IQGame.add(new Letters(R.drawable.iq3q35, R.drawable.iq3q35a1, R.drawable.iq3q35a2, R.drawable.iq3q35a3a, R.drawable.iq3q35a4, R.drawable.iq3q35a5, R.drawable.iq3q35a6, "3")); //35
        IQGame.add(new Letters(R.drawable.iq3q36, R.drawable.iq3q36a1a, R.drawable.iq3q36a2, R.drawable.iq3q36a3, R.drawable.iq3q36a4, R.drawable.iq3q36a5, R.drawable.iq3q36a6, "1")); //36
        IQGame.add(new Letters(R.drawable.iq3q37, R.drawable.iq3q37a1, R.drawable.iq3q37a2, R.drawable.iq3q37a3, R.drawable.iq3q37a4, R.drawable.iq3q37a5a, R.drawable.iq3q37a6, "5")); //37
        IQGame.add(new Letters(R.drawable.iq3q38, R.drawable.iq3q38a1, R.drawable.iq3q38a2, R.drawable.iq3q38a3, R.drawable.iq3q38a4, R.drawable.iq3q38a5, R.drawable.iq3q38a6a, "6"));

        // Must run after setContentView and before ViewItem and the setOnClickListener calls,
        // which all dereference the view fields and would throw NullPointerException if they were
        // still null.
        InitItem();
        // Shows entry 0, since counter starts at 0.
        ViewItem();
        // All six handlers share one shape and differ only in the digit compared; right and wrong
        // answers move on the same way, so the only difference in outcome is the score increment.
        iq_a_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equals needs the stored answer to be exactly "1" with no spaces; for question 1,
                // whose answer is "3", this button scores nothing.
                if (IQGame.get(counter).getCorrect_answer().equals("1")) {
                    score++;
                    // On the last entry (counter 37 of 38) the game ends instead of advancing,
                    // which keeps counter from reaching IQGame.size() and so keeps ViewItem's get
                    // in range.
                    if (counter == IQGame.size() - 1)
                        FinishGame();
                    else {
                        counter++;
                        ViewItem();
                    }
                } else if (counter == IQGame.size() - 1)
                    FinishGame();
                else {
                    counter++;
                    ViewItem();
                }
            }
        });


        // Same flow as the first button, scoring only when the current answer is "2", as for
        // question 5.
        iq_a_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IQGame.get(counter).getCorrect_answer().equals("2")) {
                    score++;
                    if (counter == IQGame.size() - 1)
                        FinishGame();
                    else {
                        counter++;
                        ViewItem();
                    }
                } else if (counter == IQGame.size() - 1)
                    FinishGame();
                else {
                    counter++;
                    ViewItem();
                }
            }
        });

        // Scores only when the current answer is "3", as for question 1.
        iq_a_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IQGame.get(counter).getCorrect_answer().equals("3")) {
                    score++;
                    if (counter == IQGame.size() - 1)
                        FinishGame();
                    else {
                        counter++;
                        ViewItem();
                    }
                } else if (counter == IQGame.size() - 1)
                    FinishGame();
                else {
                    counter++;
                    ViewItem();
                }
            }
        });

        // Scores only when the current answer is "4", as for question 9.
        iq_a_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IQGame.get(counter).getCorrect_answer().equals("4")) {
                    score++;
                    if (counter == IQGame.size() - 1)
                        FinishGame();
                    else {
                        counter++;
                        ViewItem();
                    }
                } else if (counter == IQGame.size() - 1)
                    FinishGame();
                else {
                    counter++;
                    ViewItem();
                }
            }
        });
        // Scores only when the current answer is "5", as for question 2.
        iq_a_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IQGame.get(counter).getCorrect_answer().equals("5")) {
                    score++;
                    if (counter == IQGame.size() - 1)
                        FinishGame();
                    else {
                        counter++;
                        ViewItem();
                    }
                } else if (counter == IQGame.size() - 1)
                    FinishGame();
                else {
                    counter++;
                    ViewItem();
                }
            }
        });

        // Scores only when the current answer is "6", as for question 24.
        iq_a_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IQGame.get(counter).getCorrect_answer().equals("6")) {
                    score++;
                    if (counter == IQGame.size() - 1)
                        FinishGame();
                    else {
                        counter++;
                        ViewItem();
                    }
                } else if (counter == IQGame.size() - 1)
                    FinishGame();
                else {
                    counter++;
                    ViewItem();
                }
            }
        });


    }

    /**
     * Ends the quiz: reports the raw count in a Toast, writes the percentage and its band to
     * title_iq, switches scoreiq to a restart control and hides the quiz images.
     */
    private void FinishGame() {
        // The pattern always shows two decimals, so 50 prints as 50.00 and 26.315... as 26.32.
        DecimalFormat df = new DecimalFormat("0.00");
        // Dividing by the 38 questions added in onCreate maps score (0 to 38) onto 0 to 100; for
        // example 19 correct gives 19 * 100 / 38 = 50.00.
        double iq = (score * 100) / IQGame.size();

        // Shows the unscaled result briefly, e.g. 19.0 / 38, alongside the scaled value written
        // below.
        Toast.makeText(this, "انتهت اللعبة : نتيجتك = " + score + " / " + IQGame.size(), Toast.LENGTH_SHORT).show();
        // Bands are tested from the lowest up as half-open ranges: below 25, [25,40), [40,55),
        // [55,70), [70,80), [80,90) and [90,100]. Because score never exceeds the question count,
        // iq stays within 0 to 100 and exactly one branch matches. For example, 10 correct gives
        // 26.32 and lands in the second band, and 34 correct gives 89.47, the sixth.
        if (iq < 25) {
            title_iq.setText("انتهت اللعبة : نتيجتك = " + df.format(iq) + " / " + "100" + "\n\n " + "درجة الذكاء ضعيفة جدا");
        } else if (iq < 40 && iq >= 25) {
            title_iq.setText("انتهت اللعبة : نتيجتك = " + df.format(iq) + " / " + "100" + "\n\n " + "درجة ذكاء محدودة");
        } else if (iq < 55 && iq >= 40) {
            title_iq.setText("انتهت اللعبة : نتيجتك = " + df.format(iq) + " / " + "100" + "\n\n " + "الحد العام للذكاء في الحدود الاولى");
        } else if (iq < 70 && iq >= 55) {
            title_iq.setText("انتهت اللعبة : نتيجتك = " + df.format(iq) + " / " + "100" + "\n\n " + "الحد العام للذكاء في الحدود المرتفعة");
        } else if (iq < 80 && iq >= 70) {
            title_iq.setText("انتهت اللعبة : نتيجتك = " + df.format(iq) + " / " + "100" + "\n\n " + "درجة ذكاء عالية");
        } else if (iq < 90 && iq >= 80) {
            title_iq.setText("انتهت اللعبة : نتيجتك = " + df.format(iq) + " / " + "100" + "\n\n " + "مستوى الذكاء : عبقري");
        } else if (iq <= 100 && iq >= 90) {
            title_iq.setText("انتهت اللعبة : نتيجتك = " + df.format(iq) + " / " + "100" + "\n\n " + "درجة نادرة جدا من الذكاء ");
        }

        // From here scoreiq stops showing progress and acts as the retry button; it has no click
        // listener before this point.
        scoreiq.setText("إعادة الاختبار ");
        scoreiq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts by launching a fresh instance and finishing this one, which is how
                // counter, score and IQGame get reset; none of them is cleared in place.
                Intent i = new Intent(IQActivity.this, IQActivity.class);
                startActivity(i);
                finish();
            }
        });


        // Hides the question and all six answer buttons, leaving only the result text and the
        // retry label visible.
        iq_q_img.setVisibility(View.INVISIBLE);
        iq_a_1.setVisibility(View.INVISIBLE);
        iq_a_2.setVisibility(View.INVISIBLE);
        iq_a_3.setVisibility(View.INVISIBLE);
        iq_a_4.setVisibility(View.INVISIBLE);
        iq_a_5.setVisibility(View.INVISIBLE);
        iq_a_6.setVisibility(View.INVISIBLE);

    }


    /**
     * Redraws the current question from IQGame.get(counter); callers must keep counter below
     * IQGame.size(), which the handlers ensure by calling FinishGame on the last entry instead of
     * advancing.
     */
    private void ViewItem() {
        // Displays counter + 1, so the first question reads 1 / 38 and the last reads 38 / 38.
        scoreiq.setText("السؤال رقم : " + (counter + 1) + " / " + IQGame.size());
        iq_q_img.setImageResource(IQGame.get(counter).getLetterImage());
        // Button n gets the nth answer image, matching the digit that button's handler scores
        // against.
        iq_a_1.setImageResource(IQGame.get(counter).getExample_1());
        iq_a_2.setImageResource(IQGame.get(counter).getExample_2());
        iq_a_3.setImageResource(IQGame.get(counter).getExample_3());
        iq_a_4.setImageResource(IQGame.get(counter).getExample_4());
        iq_a_5.setImageResource(IQGame.get(counter).getExample_5());
        iq_a_6.setImageResource(IQGame.get(counter).getExample_6());
    }

    /**
     * Binds the fields to the layout set in onCreate; each id must exist there with the field's
     * type.
     */
    private void InitItem() {
        iq_q_img = findViewById(R.id.iq_q_img);
        iq_a_1 = findViewById(R.id.iq_a_1);
        iq_a_2 = findViewById(R.id.iq_a_2);
        iq_a_3 = findViewById(R.id.iq_a_3);
        iq_a_4 = findViewById(R.id.iq_a_4);
        iq_a_5 = findViewById(R.id.iq_a_5);
        iq_a_6 = findViewById(R.id.iq_a_6);
        title_iq = findViewById(R.id.title_iq);
        scoreiq = findViewById(R.id.scoreiq);
    }

}
