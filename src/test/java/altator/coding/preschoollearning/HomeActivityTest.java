/*
 * Tests that each entry of the Arabic and English lesson menus opens the right screen with the
 * right action extra. The tables list, in grid order, the expected screen class and action, with
 * null where no extra is sent. checkMenu clicks every cell, compares the started intent with its
 * row and then launches that intent, so the target screen must start with it.
 */
package altator.coding.preschoollearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;

public class HomeActivityTest extends AppTest {

    /**
     * Row n must match grid position n, so adding or reordering a menu entry means changing this
     * table in the same way.
     */
    private static final Object[][] ARABIC = {
            {ShapesActivity.class, "animales"}, {ShapesActivity.class, "shapes"}, {ShapesActivity.class, "colors"},
            {LettersActivity.class, "letters"}, {ShapesActivity.class, "time1"}, {ShapesActivity.class, "seasons"},
            {ShapesActivity.class, "jobs"}, {ShapesActivity.class, "fruits"}, {ShapesActivity.class, "time2"},
            {QuranActivity.class, null}, {LetterGameActivity.class, "wordGame"}, {NumberGameActivity.class, null},
            {LetterGameActivity.class, "letterGame"}, {MemoryGameActivity.class, "ar"}, {MonthGameActivity.class, "ar"},
            {DaysGameActivity.class, "ar"}, {CountNumActivity.class, "ar"}, {OrderNumber.class, "arfurnit"},
            {LetterGameActivity.class, "arBodyGame"},
    };

    private static final Object[][] ENGLISH = {
            {LettersActivity.class, "engletters"}, {ShapesActivity.class, "engnumber"}, {ShapesActivity.class, "engcolor"},
            {ShapesActivity.class, "engshape"}, {ShapesActivity.class, "engfruit"}, {ShapesActivity.class, "enganimal"},
            {ShapesActivity.class, "engjob"}, {CapitalSmallLetters.class, null}, {CountNumActivity.class, "eng"},
            {ImageLettersGame.class, null}, {MemoryGameActivity.class, "eng"}, {OrderNumber.class, "number"},
            {OrderNumber.class, "letter"}, {LetterGameActivity.class, "engShapeGame"}, {LetterGameActivity.class, "engColorGame"},
            {LetterGameActivity.class, "engFriutGame"}, {LetterGameActivity.class, "engAnimalsGame"},
            {LetterGameActivity.class, "engJobsGame"}, {DaysGameActivity.class, "eng"}, {MonthGameActivity.class, "eng"},
            {OrderNumber.class, "engfurnit"}, {LetterGameActivity.class, "engBodyGame"},
    };

    @Test
    public void arabicMenuOpensEachEntry() {
        checkMenu("learn_ar", ARABIC);
    }

    @Test
    public void englishMenuOpensEachEntry() {
        checkMenu("learn_eng", ENGLISH);
    }

    private void checkMenu(String language, Object[][] entries) {
        HomeActivity home = start(HomeActivity.class, language);
        // Opening the menu starts its background music.
        assertEquals(R.raw.backmusic, lastSound());
        assertTrue(isPlaying());
        GridView grid = home.findViewById(R.id.grid_view_memory);
        // A count mismatch fails here before any click, so a missing or extra row is reported
        // plainly.
        assertEquals(entries.length, grid.getAdapter().getCount());
        for (int position = 0; position < entries.length; position++) {
            // The cell is built by the adapter itself, and the id passed equals the position, as
            // MemoryAdapter.getItemId returns.
            grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
            assertEquals(R.raw.buttonclicksound, lastSound());
            Intent started = nextStarted(home);
            assertEquals(((Class<?>) entries[position][0]).getName(), started.getComponent().getClassName());
            // getStringExtra gives null when no extra was put, so the null rows check that none
            // was sent.
            assertEquals(entries[position][1], started.getStringExtra("action"));
            // The screen the entry names starts with what the menu hands it.
            start(started);
        }
    }
}
