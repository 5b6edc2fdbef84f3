/*
 * Opens each of the four sections of the paint menu and checks the first letter's picture and
 * sound. It then draws strokes across the sheet and reads back the centre pixel to check red
 * paint, the eraser, switching back to drawing, and that both next letter and new clear the sheet.
 * The helper stroke draws a line across the sheet's middle, and middle reads the pixel at its
 * centre.
 */
package altator.coding.preschoollearning;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes the view's drawing produce real pixels, so middle can read them back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintActivityTest extends AppTest {

    @Test
    public void theFingerPaintsInTheChosenColourAndEraseNextAndNewClear() {
        // Each row holds the menu button, the first letter's image, the sound heard on opening and
        // the image shown after next.
        Object[][] sections = {
                {R.id.ardot, R.drawable.dotalef, R.raw.alefn, R.drawable.dotbaa},
                {R.id.adot, R.drawable.engadot, R.raw.engasound, R.drawable.engbdot},
                {R.id.asdot, R.drawable.dotas, R.raw.engasound, R.drawable.dotbs},
                {R.id.numdot, R.drawable.dotone, R.raw.engonesound, R.drawable.dottwo},
        };
        for (Object[] section : sections) {
            PaintMain menu = start(PaintMain.class, null);
            menu.findViewById((Integer) section[0]).performClick();
            // The screen that the menu button started is then launched itself.
            Activity paint = start(nextStarted(menu));
            ImageView letter = paint.findViewById(R.id.background_paint);
            assertEquals(section[1], imageOf(letter));
            assertEquals(section[2], lastSound());
            View sheet = paint.findViewById(R.id.drawing);

            // The second colour button carries red in its tag.
            ((LinearLayout) paint.findViewById(R.id.paint_colors)).getChildAt(1).performClick();
            stroke(sheet);
            assertEquals(Color.RED, middle(sheet));
            paint.findViewById(R.id.erase_btn).performClick();
            stroke(sheet);
            // A stroke made with the eraser leaves the centre transparent.
            assertEquals(Color.TRANSPARENT, middle(sheet));
            paint.findViewById(R.id.draw_btn).performClick();
            stroke(sheet);
            assertEquals(Color.RED, middle(sheet));

            paint.findViewById(R.id.next_letter_paint).performClick();
            assertEquals(section[3], imageOf(letter));
            // Moving to the next letter also clears the sheet.
            assertEquals(Color.TRANSPARENT, middle(sheet));
            stroke(sheet);
            paint.findViewById(R.id.new_btn).performClick();
            // The new button goes back to the section's first letter and clears the sheet.
            assertEquals(section[1], imageOf(letter));
            assertEquals(Color.TRANSPARENT, middle(sheet));
        }
    }

    /** A finger drawn across the middle of the sheet. */
    private static void stroke(View sheet) {
        // All three events share one timestamp. Only their positions and actions matter here.
        long now = SystemClock.uptimeMillis();
        float y = sheet.getHeight() / 2f;
        // The points at a quarter, a half and three quarters of the width lie on the middle row,
        // so the line passes through the pixel that middle samples. For example, a width of 400
        // gives x values of 100, 200 and 300.
        float[] xs = {sheet.getWidth() * 0.25f, sheet.getWidth() * 0.5f, sheet.getWidth() * 0.75f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent event = MotionEvent.obtain(now, now, actions[i], xs[i], y, 0);
            sheet.dispatchTouchEvent(event);
            // Each event is recycled after it has been dispatched.
            event.recycle();
        }
    }

    private static int middle(View sheet) {
        // ARGB_8888 keeps the alpha channel, so a transparent pixel reads as Color.TRANSPARENT and
        // cannot be mistaken for white.
        Bitmap shot = Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), Bitmap.Config.ARGB_8888);
        sheet.draw(new Canvas(shot));
        return shot.getPixel(sheet.getWidth() / 2, sheet.getHeight() / 2);
    }
}
