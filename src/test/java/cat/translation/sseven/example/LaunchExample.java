/*
 * The start screen is rendered off-screen in native graphics mode. The activity's decor view is
 * drawn into a bitmap of the same size. A showing dialog lives in its own window, outside that
 * decor view, so its decor view is drawn on top of the bitmap, centred.
 */
package cat.translation.sseven.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import cat.translation.sseven.activty.StartActivity;

import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part, as an example (not in the test run): starts the config server from stubs/,
 * starts the launcher activity, runs the main looper and writes target/launch.png of what shows.
 * Run: mvn test -Dtest=LaunchExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchExample {

    @Test
    public void launch() throws Exception {
        // The server listens on port 8089 and is stopped in the finally block even if rendering
        // throws.
        ConfigServer server = new ConfigServer(8089,
                new FileReader("stubs/configserver/config.json", StandardCharsets.UTF_8));
        try {
            Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            // Runs queued main-looper work so the drawn views reflect it.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's measured size, which comes from Robolectric's
            // default display.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View dialogView = dialog.getWindow().getDecorView();
                // Centres the dialog: with a root 320 wide and a dialog 280 wide, the canvas
                // shifts by (320 - 280) / 2 = 20 before drawing.
                canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
            }
            // A relative path, resolved against the working directory of the test run.
            File out = new File("target/launch.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("wrote " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
