/*
 * Tests the settings tab of MainActivity (pager page 3). Each row is expected to start its screen
 * with the right "type" extra. The personalised-ads switch writes isOpen to the ADNotice
 * preferences and pushes personal_ads_type to the ad SDK's config. A newly built activity shows
 * the stored state.
 */
package cat.translation.sseven.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import cat.translation.sseven.MainActivity;
import cat.translation.sseven.R;
import cat.translation.sseven.TestSupport;
import cat.translation.sseven.activty.AboutActivity;
import cat.translation.sseven.activty.FeedbackActivity;
import cat.translation.sseven.activty.PrivacyActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Each call builds a new MainActivity, so a second call reads the stored switch state afresh.
     */
    private Activity settingTab() {
        TestSupport.adsOff();
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUIViewPager) a.findViewById(R.id.pager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void eachRowOpensItsScreen() {
        Activity a = settingTab();
        int[] rows = {R.id.about, R.id.feedback, R.id.privacy, R.id.agreement};
        Class<?>[] screens = {AboutActivity.class, FeedbackActivity.class, PrivacyActivity.class, PrivacyActivity.class};
        // -1 is the getIntExtra default, so the about and feedback rows send no type; privacy
        // sends 0 and agreement sends 1.
        int[] types = {-1, -1, 0, 1};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getIntExtra("type", -1));
        }
    }

    @Test
    public void personalisedAdsSwitchIsStoredPushedAndShownAgain() {
        Switch s = settingTab().findViewById(R.id.personal_ads);
        // The switch starts checked when nothing has been stored.
        assertTrue(s.isChecked());
        s.performClick();
        assertFalse(s.getContext().getSharedPreferences("ADNotice", 0).getBoolean("isOpen", true));
        // Switching off pushes value "0"; switching on again pushes "1".
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]", TTAdSdk.getAdConfig().getData());
        Switch again = settingTab().findViewById(R.id.personal_ads);
        assertFalse(again.isChecked());
        again.performClick();
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"1\"}]", TTAdSdk.getAdConfig().getData());
    }
}
