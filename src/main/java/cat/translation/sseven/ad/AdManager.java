/*
 * Singleton that wraps the ad SDK's native loader and turns SDK callbacks into EventBus events.
 * Callers set the target activity with withActivity and then call a show method; the video player
 * and the dialogs all use that stored activity. After each close a full-screen video is preloaded
 * into fullScreenAd and played directly the next time. Banners render into the container that is
 * passed in.
 */
package cat.translation.sseven.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cat.translation.sseven.App;
import cat.translation.sseven.R;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AdManager {
    /**
     * Created on the first getInstance call and kept for the process.
     */
    private static AdManager instance;
    private TTAdNative adNative;
    /**
     * Preloaded video, set by a successful loadFullScreenAd(false) and cleared when it closes;
     * while it is null, showFullScreenVideo loads and shows in one step.
     */
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * Replaced on every withActivity call, so the last caller's activity shows the next ad or
     * dialog.
     */
    private Activity activity;

    private AdManager() {
        adNative = AdSdkManager.getAdManager().createAdNative(App.getInstance());
    }

    private void postAdCloseEvent() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    private void postAdDialogCloseEvent() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        // Creates the loader again on later calls if the constructor's attempt left it null.
        if (instance.adNative == null) {
            instance.adNative = AdSdkManager.getAdManager().createAdNative(App.getInstance());
        }
        return instance;
    }

    private void showFullScreenVideo() {
        // With nothing preloaded, loading with show=true plays the video as soon as it arrives;
        // otherwise the cached video plays at once.
        if (fullScreenAd == null) {
            loadFullScreenAd(true);
        } else {
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }

                @Override
                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    // The cached ad is dropped before the event is posted so it is not played
                    // again; the reload with show=false then refills the cache.
                    fullScreenAd = null;
                    // 发布广告关闭事件
                    postAdCloseEvent();
                    loadFullScreenAd(false);
                }

                @Override
                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }

    public void showExpressAd() {
        // 如果开关打开广告可用
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adRemoved) {
            // The skip still posts AdDialogCloseEvent so subscribers clear their pending-dialog
            // flags.
            postAdDialogCloseEvent();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getExpressCodeId())
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();
        // 请求广告
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error here only logs; no close event is posted.
                Log.i("广告TAG", "插屏广告，" + code + " : " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    /**
     * With show=true the video plays as soon as it loads, and an error or a close posts
     * AdCloseEvent. With show=false a loaded video is only stored in fullScreenAd.
     */
    public void loadFullScreenAd(boolean show) {
        // 创建全屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullScreenCodeId())
                .build();
        // 请求广告
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                if (show) {
                    postAdCloseEvent();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // On the preload path no listener is attached; showFullScreenVideo attaches one
                // before playing.
                if (!show) {
                    fullScreenAd = ad;
                    return;
                }
                // 设置广告互动监听回调
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d("广告TAG", "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("广告TAG", "Callback --> FullVideoAd close");
                        postAdCloseEvent();
                        // After a directly shown video closes, the next one is preloaded so the
                        // next prompt does not wait.
                        loadFullScreenAd(false);
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("广告TAG", "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    public AdManager withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Requests a banner only when ads are enabled and not removed; a skip posts nothing, since no
     * screen waits for a banner.
     */
    public void showBannerAd(ViewGroup container) {
        // 如果开关打开广告可用
        if (AdConfig.adEnabled && !AdConfig.adRemoved) {
            // 创建adslot,设置相关参数
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AdConfig.getBannerCodeId())
                    .setSupportDeepLink(true)
                    .setAdCount(3)
                    .setExpressViewAcceptedSize(600, 90)
                    .build();
            // 请求广告
            adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // Up to three ads are requested, but only the first is rendered.
                    if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                        return;
                    }
                    TTNativeExpressAd ad = ads.get(0);
                    ad.setSlideIntervalTime(3 * 1000);
                    // 设置广告互动监听回调
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // The rendered view replaces the container's contents, so repeated
                            // calls swap banners instead of stacking them.
                            if (container != null) {
                                container.removeAllViews();
                                container.addView(view);
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                        }
                    });
                    //(可选)设置dislike弹窗
                    DislikeInfo dislikeInfo = ad.getDislikeInfo();
                    // The custom dislike dialog is attached only when the SDK supplies at least
                    // one filter word; choosing a word empties the container.
                    if (dislikeInfo != null && dislikeInfo.getFilterWords() != null
                            && !dislikeInfo.getFilterWords().isEmpty()) {
                        DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
                        dislikeDialog.setListener(new DislikeDialog.OnFilterSelectedListener() {
                            @Override
                            public void onFilterSelected(FilterWord filterWord) {
                                container.removeAllViews();
                            }
                        });
                        dislikeDialog.setCallback(new DislikeDialog.DislikeCallback() {

                        });
                        ad.setDislikeDialog(dislikeDialog);
                    }
                    // 调用render开始渲染广告
                    ad.render();
                }
            });
        }
    }

    public void showWatchAdDialog() {
        // If any of these checks fails, including showAdPrompt already being false after an
        // accepted prompt, AdCloseEvent is posted and no dialog is shown.
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adRemoved || !AdActivity.showAdPrompt) {
            postAdCloseEvent();
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("观看广告可以解锁所有功能哦！")
                    .setIcon(R.mipmap.ic_launcher)
                    .setCancelable(false)
                    .setPositiveButton("观看广告", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Clearing the static flag makes later calls to showWatchAdDialog post
                            // AdCloseEvent at once without showing the dialog.
                            AdActivity.showAdPrompt = false;
                            showFullScreenVideo();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling posts no event, so the fragment stays pending and
                            // onAdFinished does not run.
                            dialog.cancel();
                        }
                    })
                    .create()
                    .show();
        }
    }
}
