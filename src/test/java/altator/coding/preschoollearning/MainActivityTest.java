/*
 * Starts the app through its launcher intent and checks that the menu screen opens. It then taps
 * each of the four menu buttons and checks which screen each one starts and the "action" extra it
 * passes.
 */
package altator.coding.preschoollearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTest {

    @Test
    public void launcherStartsTheMenuAndEachEntryOpensItsScreen() {
        // Started the way Android's launcher starts the app: from the manifest's MAIN/LAUNCHER entry.
        Context context = RuntimeEnvironment.getApplication();
        Activity main = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue(main instanceof MainActivity);
        // Each row holds the button id, the screen class it should start and the expected "action"
        // extra, which is null for the screens opened without one.
        Object[][] entries = {
                {R.id.learn_ar, HomeActivity.class, "learn_ar"},
                {R.id.learn_eng, HomeActivity.class, "learn_eng"},
                {R.id.paint_main, PaintMain.class, null},
                {R.id.iq_test, IQActivity.class, null},
        };
        for (Object[] entry : entries) {
            main.findViewById((Integer) entry[0]).performClick();
            // Each entry's intent is taken before the next button is tapped, so every row checks
            // its own click.
            Intent started = nextStarted(main);
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            assertEquals(entry[2], started.getStringExtra("action"));
        }
        // The queue of started screens is empty at the end, so each tap started exactly one
        // screen.
        assertNull(nextStarted(main));
    }
}
