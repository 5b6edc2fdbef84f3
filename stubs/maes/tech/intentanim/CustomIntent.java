/*
 * Small replacement for the intent-animation library, which is not served here. It applies the
 * named screen transition with the framework's own public animations: they hold one slide pair
 * (in from the left), which stands for "right-to-left", and a fade, which stands for "up-to-bottom".
 */
package maes.tech.intentanim;

import android.app.Activity;
import android.content.Context;

public class CustomIntent {

    public static void customType(Context context, String animType) {
        Activity activity = (Activity) context;
        if (animType.equals("right-to-left")) {
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (animType.equals("up-to-bottom")) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
