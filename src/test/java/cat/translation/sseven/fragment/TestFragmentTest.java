/*
 * Robolectric test of TestFragment, hosted through Tab4FragmentTest.host. Each of four buttons
 * must launch ACTION_GET_CONTENT for its media type, and an OK result must show a dialog with
 * either the picked path or the item count, while a cancelled one shows none. The field
 * initialisers build and attach a fresh fragment and activity for every test method, since JUnit
 * creates a new instance per test.
 */
package cat.translation.sseven.fragment;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.content.Intent.EXTRA_ALLOW_MULTIPLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import cat.translation.sseven.R;
import cat.translation.sseven.TestSupport;
import cat.translation.sseven.ViewIds;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TestFragmentTest {
    /**
     * The index order is relied on below: 0 picks one image, 1 several images, 2 videos and 3
     * audio, matching the types and shown arrays.
     */
    private static final int[] BUTTONS = {ViewIds.btnImage, ViewIds.btnImages, ViewIds.btnVideo, ViewIds.btnAudio};
    private final TestFragment f = new TestFragment();
    private final FragmentActivity a = Tab4FragmentTest.host(f);

    /**
     * Returns the pending start-for-result that the click produced; it is null if the click
     * started nothing, and then the caller fails on .intent.
     */
    private IntentForResult press(int button) {
        f.requireView().findViewById(BUTTONS[button]).performClick();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    @Test
    public void titleAndButtonsLaunchThePicker() {
        QMUITopBarLayout bar = f.requireView().findViewById(ViewIds.topBar);
        assertEquals(a.getString(R.string.app_name), bar.getTitleView().getText().toString());
        String[] types = {"image/*", "image/*", "video/*", "audio/*"};
        for (int i = 0; i < 4; i++) {
            Intent pick = press(i).intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            assertEquals(types[i], pick.getType());
            // Only button 0, the single-image pick, expects EXTRA_ALLOW_MULTIPLE absent, so the
            // expectation is false for i = 0 and true for 1 to 3.
            assertEquals(i > 0, pick.getBooleanExtra(EXTRA_ALLOW_MULTIPLE, false));
        }
    }

    @Test
    public void resultShowsPathOrCountAndCancelShowsNothing() {
        String[] shown = {"/sdcard/p0.jpg", "选择了9张图片", "选择了9个视频", "选择了9个音频"};
        for (int i = 0; i < 4; i++) {
            // Each result carries p0 as its data Uri; the clip built below holds ten Uris (p0 plus
            // p1 to p9), yet the expected text says 9, so the shown count must stop at nine.
            Intent data = new Intent().setData(Uri.parse("file:///sdcard/p0.jpg"));
            ClipData clip = ClipData.newRawUri("", data.getData());
            for (int n = 1; n < 10; n++) {
                clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/p" + n)));
            }
            // Button 0 gets no ClipData, so only the data Uri is used and its file path
            // /sdcard/p0.jpg is expected instead of a count.
            data.setClipData(i > 0 ? clip : null);
            shadowOf(a).receiveResult(press(i).intent, RESULT_OK, data);
            assertTrue(shown[i], TestSupport.dialogShows(ShadowDialog.getLatestDialog(), shown[i]));
        }
        // Counts the dialogs shown so far; a RESULT_CANCELED reply with null data must leave that
        // count unchanged.
        int dialogs = ShadowDialog.getShownDialogs().size();
        shadowOf(a).receiveResult(press(1).intent, RESULT_CANCELED, null);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
