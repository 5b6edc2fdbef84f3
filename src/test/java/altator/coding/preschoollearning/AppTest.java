package altator.coding.preschoollearning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What every screen test needs: the host's media set-up, starting screens and reading sounds. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Every MediaPlayer the app creates, in order. */
    protected final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** The screen started last. */
    private ActivityController<? extends Activity> newest;

    @Before
    public void setUpHost() {
        // Every clip lasts 100 ms; animations run only when the test moves the clock.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowChoreographer.setPaused(true);
    }

    protected <T extends Activity> T start(Class<T> screen, String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (action != null) {
            intent.putExtra("action", action);
        }
        return screen.cast(start(intent));
    }

    /** Starts the screen that the intent names, as Android would, and lays it out. */
    protected Activity start(Intent intent) {
        Class<? extends Activity> screen;
        try {
            screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        newest = Robolectric.buildActivity(screen, intent).setup();
        Activity activity = newest.get();
        // One frame; every clip lasts longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return activity;
    }

    /** The button is shown, and a tap starts the same screen again with the same action. */
    protected void assertReplays(Activity screen, int button, String action) {
        View replay = screen.findViewById(button);
        assertEquals(View.VISIBLE, replay.getVisibility());
        replay.performClick();
        Intent again = nextStarted(screen);
        assertEquals(screen.getClass().getName(), again.getComponent().getClassName());
        assertEquals(action, again.getStringExtra("action"));
    }

    /** The child leaves the app while the screen started last is in front, then comes back to it. */
    protected void leaveAndReturn() {
        newest.pause().stop();
        newest.restart().resume();
    }

    /** Whether the screen's next requests for audio focus are granted; during a call they are not. */
    protected static void focusGranted(Activity screen, boolean granted) {
        shadowOf((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE)).setNextFocusRequestResponse(
                granted ? AudioManager.AUDIOFOCUS_REQUEST_GRANTED : AudioManager.AUDIOFOCUS_REQUEST_FAILED);
    }

    protected Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets the clips that are playing, and the ones they chain to, run to their end. */
    protected void playOut() {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        }
    }

    /** The sound resource of the newest player, or 0 when none was created. */
    protected int lastSound() {
        return players.isEmpty() ? 0 : players.get(players.size() - 1).getSourceResId();
    }

    protected boolean isPlaying() {
        return !players.isEmpty() && players.get(players.size() - 1).getState() == ShadowMediaPlayer.State.STARTED;
    }

    protected static int imageOf(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    /** The first of the given views that shows the picture, or, with {@code same} false, that does not. */
    protected static <V extends ImageView> V showing(Activity screen, int[] ids, int picture, boolean same) {
        for (int id : ids) {
            V view = screen.findViewById(id);
            if ((imageOf(view) == picture) == same) {
                return view;
            }
        }
        throw new AssertionError("no view fits");
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
