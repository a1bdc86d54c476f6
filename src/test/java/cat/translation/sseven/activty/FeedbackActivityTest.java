/*
 * Fills FeedbackActivity's content and phone fields and presses submit. With both filled it
 * expects the success tip, a cleared content field and a finishing activity; with either one empty
 * it expects the warning tip and the activity left open.
 */
package cat.translation.sseven.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import cat.translation.sseven.R;
import cat.translation.sseven.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private Activity a;

    private void submit(String content, String phone) {
        ((TextView) a.findViewById(R.id.etContent)).setText(content);
        ((TextView) a.findViewById(R.id.etphonenum)).setText(phone);
        a.findViewById(R.id.btnSubmit).performClick();
        // Idling runs whatever the click posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bothFieldsFilledSubmitsClearsAndCloses() {
        a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        submit("好用", "13800000000");
        assertTrue(TestSupport.dialogShows(ShadowDialog.getLatestDialog(), "提交成功"));
        assertEquals("", ((TextView) a.findViewById(R.id.etContent)).getText().toString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void eitherFieldEmptyWarnsAndStays() {
        a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        for (String[] f : new String[][] {{"好用", ""}, {"", "13800000000"}}) {
            // Resetting the dialog shadows means getLatestDialog can only return a dialog shown in
            // this round.
            ShadowDialog.reset();
            submit(f[0], f[1]);
            assertTrue(TestSupport.dialogShows(ShadowDialog.getLatestDialog(), "请先填写意见或者联系方式"));
            assertFalse(a.isFinishing());
        }
    }
}
