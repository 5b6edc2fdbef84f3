/*
 * Tests the months game, a grid, and the days game, a set of seven buttons, in both languages.
 * Each correct tap, made in calendar order, removes that item and voices it. After the last item
 * the months game plays the finish sound, and both games show their play-again button. Other tests
 * check that the end still comes when the end sound is refused audio focus, and that a tap out of
 * order buzzes and changes nothing.
 */
package altator.coding.preschoollearning;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;

import org.junit.Test;

/** The months and days games: tap them in the order of the year or the week. */
public class OrderGamesTest extends AppTest {

    /**
     * The day button to tap is found by its image, since the days are not tied to fixed buttons.
     */
    private static final int[] DAY_BUTTONS = {R.id.game_sat, R.id.game_sun, R.id.game_mon, R.id.game_tues,
            R.id.game_wens, R.id.game_thurs, R.id.game_fri};

    @Test
    public void monthsLeaveTheGridInOrderThenPlayAgain() {
        for (String action : new String[] {"ar", "eng"}) {
            MonthGameActivity game = start(MonthGameActivity.class, action);
            GridView grid = game.findViewById(R.id.grid_view_month);
            for (int month = 0; month < 12; month++) {
                // The grid loses one month per correct tap, from 12 before the first tap down to 1
                // before the last.
                assertEquals(12 - month, grid.getAdapter().getCount());
                // The month's position in randomMonth is used as its grid position.
                tapMonth(grid, game.randomMonth.indexOf(game.monthList.get(month).getCorrect_answer()));
                assertEquals(game.monthList.get(month).getLetterAud(), lastSound());
            }
            assertEquals(0, grid.getAdapter().getCount());
            View playAgain = game.findViewById(R.id.game_month_Play_again);
            // The play-again button stays hidden until the finish sound has been played out.
            assertEquals(View.GONE, playAgain.getVisibility());
            playOut();
            assertEquals(R.raw.finishgamesound, lastSound());
            assertReplays(game, R.id.game_month_Play_again, action);
        }
    }

    @Test
    public void daysLeaveInOrderThenPlayAgain() {
        for (String action : new String[] {"ar", "eng"}) {
            DaysGameActivity game = start(DaysGameActivity.class, action);
            for (int day = 0; day < 7; day++) {
                ImageButton button = showing(game, DAY_BUTTONS, game.days.get(day).getLetterImage(), true);
                button.performClick();
                // A correctly tapped day button is hidden and its day's sound is heard.
                assertEquals(View.GONE, button.getVisibility());
                assertEquals(game.days.get(day).getLetterAud(), lastSound());
                playOut();
            }
            assertReplays(game, R.id.game_Play_again, action);
        }
    }

    @Test
    public void theGamesEndWhenTheEndSoundIsRefusedFocus() {
        MonthGameActivity months = start(MonthGameActivity.class, "ar");
        GridView grid = months.findViewById(R.id.grid_view_month);
        for (int month = 0; month < 12; month++) {
            tapMonth(grid, months.randomMonth.indexOf(months.monthList.get(month).getCorrect_answer()));
        }
        // With focus refused, the finish sound cannot play, yet the play-again button still
        // appears.
        focusGranted(months, false);
        playOut();
        assertEquals(View.VISIBLE, months.findViewById(R.id.game_month_Play_again).getVisibility());

        DaysGameActivity days = start(DaysGameActivity.class, "eng");
        focusGranted(days, true);
        for (int day = 0; day < 7; day++) {
            showing(days, DAY_BUTTONS, days.days.get(day).getLetterImage(), true).performClick();
            // The last day is not played out, so focus can be refused before the end sound starts.
            if (day < 6) {
                playOut();
            }
        }
        focusGranted(days, false);
        playOut();
        assertEquals(View.VISIBLE, days.findViewById(R.id.game_Play_again).getVisibility());
    }

    @Test
    public void aMonthOrDayOutOfOrderBuzzesAndStays() {
        MonthGameActivity months = start(MonthGameActivity.class, "eng");
        GridView grid = months.findViewById(R.id.grid_view_month);
        // FEBRUARY is tapped first, before January. It is refused: the grid keeps all 12 months
        // and the counter stays at 0.
        tapMonth(grid, months.randomMonth.indexOf("FEBRUARY"));
        assertEquals(R.raw.wronganswer, lastSound());
        assertEquals(12, grid.getAdapter().getCount());
        assertEquals(0, months.counter);

        DaysGameActivity days = start(DaysGameActivity.class, "ar");
        // Day 1 tapped before day 0 gets the wrong-answer sound, and its button stays visible.
        ImageButton second = showing(days, DAY_BUTTONS, days.days.get(1).getLetterImage(), true);
        second.performClick();
        assertEquals(R.raw.wronganswer, lastSound());
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals(0, days.counter);
    }

    private static void tapMonth(GridView grid, int position) {
        // The tapped view is built from the adapter at that position, so the tap does not depend
        // on which cells the grid has laid out.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }
}
