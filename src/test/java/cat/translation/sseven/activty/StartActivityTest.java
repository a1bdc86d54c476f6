/*
 * Tests StartActivity's first-launch privacy gate. While the "first" flag in the LuckyPrivacy
 * preferences is not false, each launch shows a new PrivacyDialog whose message holds clickable
 * spans that open PrivacyActivity. Declining finishes the screen without starting anything.
 * Agreeing stores the flag and starts LauncherActivity, and later launches skip the dialog.
 */
package cat.translation.sseven.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import cat.translation.sseven.R;
import cat.translation.sseven.view.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private Activity launch() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void firstLaunchShowsThePrivacyDialog() {
        Activity a = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        StringBuilder links = new StringBuilder();
        // Clicks each span in order and appends its text followed by the type extra it sent, so
        // link text and page type are checked together in one string.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(message);
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), i.getComponent().getClassName());
            links.append(text, text.getSpanStart(span), text.getSpanEnd(span)).append(i.getIntExtra("type", -1));
        }
        // The agreement link sends type 1 and the policy link sends type 0.
        assertEquals("用户协议1隐私政策0", links.toString());
        dialog.findViewById(R.id.negtive).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(a.isFinishing());
        // Declining starts no other activity.
        assertNull(shadowOf(a).getNextStartedActivity());
        launch();
        // A different dialog instance shows the prompt was created again on this launch and is not
        // a leftover.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void agreeingStoresTheFlagAndLaterLaunchesSkipTheDialog() {
        Activity a = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positive).performClick();
        // The default of true means the flag reads false only if agreeing wrote it.
        assertFalse(a.getSharedPreferences("LuckyPrivacy", 0).getBoolean("first", true));
        assertEquals(LauncherActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        a = launch();
        // The latest dialog is still the earlier one, so this launch created no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
