/*
 * Robolectric tests of LogActivity's save button and its image-adding flow. setUp builds a fresh
 * resumed activity before each test. Each test drives it with clicks and simulated activity
 * results, then checks what LitePal stored. The image test goes through the all-files-access
 * settings screen twice: first access stays refused, then it is granted while that screen is open.
 * After that, a single-image picker is expected, and the chosen file's path is what gets saved.
 */
package cat.translation.sseven.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;

import cat.translation.sseven.R;
import cat.translation.sseven.TestSupport;
import cat.translation.sseven.entity.LogModel;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogActivityTest {
    private LogActivity l;

    @Before
    public void setUp() {
        // Runs before the activity is built, so whatever TestSupport.adsOff sets is already in
        // place while the activity is created.
        TestSupport.adsOff();
        l = Robolectric.buildActivity(LogActivity.class).setup().get();
    }

    @Test
    public void saveNeedsTitleOrContent() {
        // With both title and content empty, saving must show the prompt dialog, keep the screen
        // open and write no LogModel row.
        l.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(TestSupport.dialogShows(ShadowDialog.getLatestDialog(), "请输入内容！"));
        assertFalse(l.isFinishing());
        assertTrue(LitePal.findAll(LogModel.class).isEmpty());
        ((EditText) l.findViewById(R.id.content)).setText("睡觉");
        // Content alone is enough: this click finishes the screen and stores exactly one row.
        l.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(l.isFinishing());
        assertEquals(1, LitePal.findAll(LogModel.class).size());
    }

    @Test
    public void addImageAsksForAllFilesAccessThenPicksOnePicture() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard"); // a device has one; isExternalStorageManager() checks it
        // Access starts refused, so the add button has to send the user to the settings screen
        // before any picker can open.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        ShadowActivity s = shadowOf(l);
        l.findViewById(R.id.add).performClick();
        Intent access = s.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, access.getAction());
        assertEquals("package:" + l.getPackageName(), access.getDataString());
        // A cancelled return while access is still refused gives the toast and starts nothing
        // further.
        s.receiveResult(access, Activity.RESULT_CANCELED, null);
        assertEquals("未授予访问存储权限，无法访问本地数据", ShadowToast.getTextOfLatestToast());
        assertNull(s.getNextStartedActivityForResult());

        l.findViewById(R.id.add).performClick();
        access = s.getNextStartedActivityForResult().intent;
        allFilesAccess(AppOpsManager.MODE_ALLOWED); // as the system's screen sets it
        // The result code is still RESULT_CANCELED, so the picker that follows shows the activity
        // deciding by the current app-op mode, not by the result code.
        s.receiveResult(access, Activity.RESULT_CANCELED, null);
        Intent picker = s.getNextStartedActivityForResult().intent;
        assertEquals("image/*", picker.getType());
        // Only one picture may be picked.
        assertFalse(picker.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
        // A real 8x8 PNG is written so that the file URI handed back by the picker can be decoded.
        File f = new File(l.getCacheDir(), "cat.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        s.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        ImageView img = l.findViewById(R.id.img);
        // Polls until the ImageView holds a drawable, so the save below happens after the picked
        // image is shown.
        TestSupport.await(() -> img.getDrawable() != null);
        ((EditText) l.findViewById(R.id.title)).setText("猫");
        l.findViewById(R.id.topbar_right_btn).performClick();
        // The stored value is the plain file path, not the file URI string.
        assertEquals(f.getPath(), LitePal.findAll(LogModel.class).get(0).getImg());
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package in the shadow
     * AppOpsManager, which lets the test switch access between refused and allowed.
     */
    private void allFilesAccess(int mode) {
        shadowOf(l.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                l.getApplicationInfo().uid, l.getPackageName(), mode);
    }
}
