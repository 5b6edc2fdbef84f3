/*
 * Tests the picture lessons and the letter lessons, each opened by its action string. For each
 * lesson they check which image is shown and which sound is heard on the first page and after
 * paging. They also check the taps that replay a sound, how the previous and next buttons wrap and
 * stop, and the chain of the letter's sound followed by its three example sounds. Every check
 * compares the screen against the lesson's own list, `shapes` or `letters`, so the tests do not
 * hard-code any drawable or sound.
 */
package altator.coding.preschoollearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LessonsTest extends AppTest {

    /**
     * Each action is opened in ShapesActivity and goes through the same checks. The test reads
     * items 0 and 1, so any action added here must load at least two items.
     */
    private static final String[] PICTURE_LESSONS = {"shapes", "colors", "animales", "jobs", "fruits", "time1", "time2",
            "seasons", "enganimal", "engfruit", "engshape", "engcolor", "engnumber", "engjob"};

    @Test
    public void pictureLessonsShowVoiceAndPage() {
        for (String action : PICTURE_LESSONS) {
            ShapesActivity lesson = start(ShapesActivity.class, action);
            ImageButton picture = lesson.findViewById(R.id.shape_letter1);
            ImageButton name = lesson.findViewById(R.id.shape_example1);
            List<Letters> items = lesson.shapes;
            // On opening, the first item's picture is shown and its own sound is heard. Only after
            // that sound is played out does its example sound follow.
            assertEquals(action, items.get(0).getLetterImage(), imageOf(picture));
            assertEquals(action, items.get(0).getLetterAud(), lastSound());
            playOut();
            assertEquals(action, items.get(0).getExample_1_Aud(), lastSound());

            // Paging forward voices the new item's own sound at once, with no tap on the picture.
            lesson.findViewById(R.id.shape_next_item).performClick();
            assertEquals(action, items.get(1).getLetterImage(), imageOf(picture));
            assertEquals(action, items.get(1).getExample_1(), imageOf(name));
            assertEquals(action, items.get(1).getLetterAud(), lastSound());

            // Each button replays its own sound: the name button gives the example sound and the
            // picture button gives the item's sound.
            name.performClick();
            assertEquals(action, items.get(1).getExample_1_Aud(), lastSound());
            picture.performClick();
            assertEquals(action, items.get(1).getLetterAud(), lastSound());
        }
    }

    @Test
    public void pagingWrapsForwardAndStopsAtTheFirst() {
        ShapesActivity lesson = start(ShapesActivity.class, "colors");
        ImageButton picture = lesson.findViewById(R.id.shape_letter1);
        View previous = lesson.findViewById(R.id.shape_pre_item);
        assertEquals(View.INVISIBLE, previous.getVisibility());
        previous.performClick();
        assertEquals(0, lesson.counter);

        lesson.findViewById(R.id.shape_next_item).performClick();
        assertEquals(View.VISIBLE, previous.getVisibility());
        previous.performClick();
        assertEquals(0, lesson.counter);
        assertEquals(View.INVISIBLE, previous.getVisibility());

        // Starting from 0, size() taps on next come back to 0. For example, with 10 items the
        // tenth tap moves the counter from 9 to 0, which shows item 0 and hides the previous
        // button again.
        for (int i = 0; i < lesson.shapes.size(); i++) {
            lesson.findViewById(R.id.shape_next_item).performClick();
        }
        assertEquals(0, lesson.counter);
        assertEquals(lesson.shapes.get(0).getLetterImage(), imageOf(picture));
        assertEquals(View.INVISIBLE, previous.getVisibility());
    }

    @Test
    public void letterLessonsChainTheLetterAndItsThreeExamples() {
        for (String action : new String[] {"letters", "engletters"}) {
            LettersActivity lesson = start(LettersActivity.class, action);
            Letters first = lesson.letters.get(0);
            assertEquals(first.getLetterImage(), imageOf(lesson.findViewById(R.id.letter1)));
            assertEquals(first.getExample_3(), imageOf(lesson.findViewById(R.id.example3)));
            // The players list is read one step back, from created - 1. This counts the player
            // already made for the letter's own sound when the screen opened, so heard holds the
            // letter sound followed by examples 1 to 3, in that order.
            int created = players.size();
            playOut();
            List<Integer> heard = new ArrayList<>();
            for (int i = created - 1; i < players.size(); i++) {
                heard.add(players.get(i).getSourceResId());
            }
            assertEquals(List.of(first.getLetterAud(), first.getExample_1_Aud(), first.getExample_2_Aud(),
                    first.getExample_3_Aud()), heard);

            for (int i = 0; i < lesson.letters.size(); i++) {
                lesson.findViewById(R.id.next_item).performClick();
                // After tap i the counter shows item (i + 1) % size. With 28 letters, the last tap
                // (i = 27) gives 0, which checks the wrap back to the first letter.
                Letters shown = lesson.letters.get((i + 1) % lesson.letters.size());
                assertEquals(shown.getExample_2(), imageOf(lesson.findViewById(R.id.example2)));
                assertEquals(shown.getLetterAud(), lastSound());
            }
            assertEquals(0, lesson.counter);
            // Once the pages have wrapped, tapping example 2 plays that example's sound and leaves
            // it playing.
            lesson.findViewById(R.id.example2).performClick();
            assertEquals(first.getExample_2_Aud(), lastSound());
            assertTrue(isPlaying());
        }
    }
}
