/*
 * Reads the screen size in pixels from the context's display metrics and converts pixels to
 * density-independent units; getScreenWidthDp chains the two.
 */
package cat.translation.sseven.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the ad slots.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    public static float pxToDp(Context context, float px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Dividing by density gives dp: 1080 px at density 3.0 yields 360 dp.
        return px / metrics.density;
    }
}
