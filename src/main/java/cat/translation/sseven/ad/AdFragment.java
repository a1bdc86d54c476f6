/*
 * Fragment base that puts a feature behind a watch-ad prompt. showAd records this class in
 * AdActivity.pendingAdClass and, when adType is 2, asks AdManager to show the prompt; the matching
 * AdCloseEvent then calls onAdFinished. When ads are removed or adType is not 2, onAdFinished runs
 * at once.
 */
package cat.translation.sseven.ad;

import android.os.Bundle;

import cat.translation.sseven.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广告碎片类
 */
public abstract class AdFragment extends BaseFragment {

    private boolean adDialogShowing = false;

    /**
     * 广告关闭事件
     *
     * @param event 广告关闭事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // If two live instances of one class match, only the first handler to run sees the name,
        // clears it and finishes.
        if (this.getClass().getName().equals(AdActivity.pendingAdClass)) {
            AdActivity.pendingAdClass = null;
            onAdFinished();
        }
    }

    /**
     * 广告对话框关闭事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销
        EventBus.getDefault().unregister(this);
    }

    protected void onAdFinished() {
    }

    protected void showAd() {
        if (AdConfig.adRemoved) {
            onAdFinished();
            return;
        }
        // The name is set before the prompt so that the close event reaches this fragment,
        // including the one posted at once when the prompt is skipped.
        AdActivity.pendingAdClass = this.getClass().getName();
        if (AdConfig.adType == 2) {
            AdManager manager = AdManager.getInstance();
            manager.withActivity(requireActivity());
            manager.showWatchAdDialog();
        } else {
            onAdFinished();
        }
    }
}
