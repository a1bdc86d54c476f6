/*
 * Tests how ads show on MainActivity under the static settings in AdConfig and AdActivity. Those
 * statics and EventBus's default instance outlive each test, so reset clears them before every
 * test. The tests cover several cases: banners and the full-screen ad on a first launch with
 * adType 1, and a banner dislike removing only that banner. They also cover lastAdTime suppressing
 * a repeat full-screen ad, adType 0 and adRemoved, and the type-2 watch-ad prompt before an
 * article opens.
 */
package cat.translation.sseven.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cat.translation.sseven.MainActivity;
import cat.translation.sseven.R;
import cat.translation.sseven.TestSupport;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void reset() throws Exception {
        // Screens of earlier tests stay subscribed and would take the AdCloseEvent.
        Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        // Reads EventBus's private subscriber map by reflection. Its keys are copied first,
        // because unregistering changes the map while it is being iterated.
        f.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<?, ?>) f.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(s);
        }
        AdConfig.adRemoved = false;
        AdConfig.adType = 1;
        AdConfig.setBannerCodeId("b");
        AdConfig.setExpressCodeId("e");
        AdConfig.setFullScreenCodeId("s");
        // A lastAdTime of 0 lets the next MainActivity show the full-screen ad; that launch then
        // sets it, and the tests reset it again where needed.
        AdActivity.lastAdTime = 0;
        AdActivity.showAdPrompt = true;
    }

    private static MainActivity main() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper after building, so ad views produced by queued work are in the
        // layout before any check.
        idle();
        return m;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(MainActivity m, int id, String text) {
        return TestSupport.showsText(m.findViewById(id), text);
    }

    /**
     * Takes the next started activity off the shadow's queue and returns its short class name, or
     * null if none was started.
     */
    private static String opened(MainActivity m) {
        Intent i = shadowOf(m).getNextStartedActivity();
        return i == null ? null : i.getComponent().getShortClassName();
    }

    @Test
    public void mainShowsBannersAndFullScreenAdAndDislikeRemovesBanner() {
        MainActivity m = main();
        assertTrue(shows(m, R.id.bannerView, "横幅广告"));
        assertTrue(shows(m, R.id.bannerView2, "横幅广告"));
        assertTrue(shows(m, android.R.id.content, "全屏广告"));
        ViewGroup banner = m.findViewById(R.id.bannerView);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(1).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dislike_custom);
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            words.append(((FilterWord) list.getAdapter().getItem(i)).getName()).append(' ');
        }
        assertEquals("不感兴趣 内容重复 屏蔽广告主 屏蔽此类广告 ", words.toString());
        // Picking position 2 empties this banner container, while the second banner stays.
        list.performItemClick(null, 2, 2);
        assertEquals(0, banner.getChildCount());
        assertTrue(shows(m, R.id.bannerView2, "横幅广告"));
    }

    @Test
    public void adsFollowIntervalTypeAndRemoved() {
        // The first launch shows the full-screen ad and sets lastAdTime, so the second launch
        // shows both banners but no full-screen ad.
        main();
        MainActivity m = main();
        assertTrue(shows(m, R.id.bannerView, "横幅广告"));
        assertTrue(shows(m, R.id.bannerView2, "横幅广告"));
        assertFalse(shows(m, android.R.id.content, "全屏广告"));
        AdActivity.lastAdTime = 0;
        // adType 0 shows only the first banner and no full-screen ad.
        AdConfig.adType = 0;
        m = main();
        assertTrue(shows(m, R.id.bannerView, "横幅广告"));
        assertFalse(shows(m, R.id.bannerView2, "横幅广告"));
        assertFalse(shows(m, android.R.id.content, "全屏广告"));
        AdActivity.lastAdTime = 0;
        AdConfig.adRemoved = true;
        m = main();
        assertFalse(shows(m, R.id.bannerView, "横幅广告"));
        // With ads removed nothing shows, and lastAdTime stays 0.
        assertEquals(0, AdActivity.lastAdTime);
    }

    @Test
    public void articleTapRunsWatchAdDialogForType2Only() {
        AdConfig.adType = 2;
        // lastAdTime is set to now so no full-screen ad shows at launch. That leaves the content
        // view's last child free for the ad started from the dialog.
        AdActivity.lastAdTime = System.currentTimeMillis();
        MainActivity m = main();
        View article = ((ViewGroup) m.findViewById(R.id.list2)).getChildAt(0);
        article.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(TestSupport.dialogShows(dialog, "观看广告可以解锁所有功能哦！"));
        // Declining closes the dialog and opens nothing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(opened(m));
        article.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ViewGroup content = m.findViewById(android.R.id.content);
        View ad = content.getChildAt(content.getChildCount() - 1);
        assertTrue(TestSupport.showsText(ad, "全屏广告"));
        assertNull(opened(m));
        // The article opens only after the full-screen ad view is clicked.
        ad.performClick();
        idle();
        assertEquals(".activty.ArticleDetailActivity", opened(m));
        // After the ad has been watched, later taps open the article directly.
        article.performClick();
        idle();
        assertEquals(".activty.ArticleDetailActivity", opened(m));
        // Even with showAdPrompt set again, adType 1 opens the article without a prompt; the
        // latest dialog is still the one from before.
        AdActivity.showAdPrompt = true;
        AdConfig.adType = 1;
        article.performClick();
        idle();
        assertEquals(".activty.ArticleDetailActivity", opened(m));
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
