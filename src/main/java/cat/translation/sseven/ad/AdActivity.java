/*
 * Base activity that requests a full-screen ad at most once per interval and fills banner
 * containers. Subclasses call showAds with their containers, and the shared AdManager reports back
 * through EventBus events. The static timestamps and pendingAdClass are shared by every activity
 * and fragment in the process.
 */
package cat.translation.sseven.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import cat.translation.sseven.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广告 Activity 基类
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Fully qualified name of the screen waiting for an ad to close; the first subscriber whose
     * class name matches clears it.
     */
    public static String pendingAdClass;

    protected boolean adPending = false;

    public static boolean showAdPrompt = true;
    /**
     * One hour: 60 * 1000 * 60 = 3,600,000 ms.
     */
    public static long adIntervalMs = 60 * 1000 * 60;    // 广告间隔时间(一小时)
    public static long adStartTime;
    public static long lastAdTime;

    private void showFullScreenAd() {
        if (AdConfig.adType == 0) {
            return;
        }
        adPending = true;
        AdManager manager = AdManager.getInstance();
        manager.withActivity(this);
        manager.showExpressAd();
    }

    private void showBannerAd(ViewGroup container) {
        AdManager manager = AdManager.getInstance();
        manager.withActivity(this);
        manager.showBannerAd(container);
    }

    protected void onAdClosed() {
    }

    protected void showAds(ViewGroup adContainer, ViewGroup container) {
        if (AdConfig.adRemoved) return;
        // lastAdTime starts at 0, so the first call in a process passes this check; a call 30
        // minutes later gives 1,800,000 < 3,600,000 and only banners are requested.
        if (System.currentTimeMillis() - lastAdTime >= adIntervalMs) {
            lastAdTime = System.currentTimeMillis();
            showFullScreenAd();
        }
        if (AdConfig.adType != 0) showBannerAd(container);
        showBannerAd(adContainer);
    }

    /**
     * 广告关闭事件
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (this.getClass().getName().equals(pendingAdClass)) {
            pendingAdClass = null;
            onAdClosed();
        }
    }

    /**
     * 广告对话框关闭事件
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adPending) {
            adPending = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for adClose and adDialogClose to receive events, and onDestroy
        // unregisters so the bus drops this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销
        EventBus.getDefault().unregister(this);
    }
}
