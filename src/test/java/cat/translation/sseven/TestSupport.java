package cat.translation.sseven;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cat.translation.sseven.ad.AdConfig;

import configserver.ConfigServer;

import java.io.StringReader;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: waiting for work posted from other threads, the config server on the port
 * that base_url names, and the ad switches.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, for 5 s at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in 5 s");
    }

    /** Starts the config server with the given data on the port of base_url (8089). */
    public static ConfigServer startServer(String json) throws Exception {
        return new ConfigServer(8089, new StringReader(json));
    }

    /** Ads off, as after a launch whose config removed them. */
    public static void adsOff() {
        AdConfig.adRemoved = true;
        AdConfig.adType = 0;
    }

    /** True when the view or one of its children shows the text. */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when the dialog is showing the text. */
    public static boolean dialogShows(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && showsText(dialog.getWindow().getDecorView(), text);
    }
}
