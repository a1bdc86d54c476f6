/*
 * Splash screen that settles the ad settings for this launch and then either shows a splash ad or
 * goes straight to MainActivity. initViews sends one of two config requests; each response writes
 * AdConfig's static flags (ads removed, ad type, interval) and ends in onConfigReady, which waits
 * 500 ms and calls initAdSdk. initAdSdk starts Umeng and the ad SDK only while ads remain enabled,
 * and loadSplashAd renders the ad into mSplashContainer. Load or render failure, SDK init failure,
 * removed ads and closing the ad all lead to goToMain.
 */
package cat.translation.sseven.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import cat.translation.sseven.MainActivity;
import cat.translation.sseven.R;
import cat.translation.sseven.ad.AdActivity;
import cat.translation.sseven.ad.AdConfig;
import cat.translation.sseven.ad.AdSdkManager;
import cat.translation.sseven.ad.ScreenUtils;
import cat.translation.sseven.base.BaseActivity;
import cat.translation.sseven.entity.AdConfigModel;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.h_2;

import io.reactivex.rxjava3.observers.DisposableObserver;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import l.f.i.p;

/**
 * 启动界面
 */
public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Shared by both config requests and never reset. It starts at 1 and onError retries while it
     * is 2 or less, so a request is tried three times: failures at 1 and 2 retry, and the third
     * failure moves on with AdConfig unchanged.
     */
    private int retryCount = 1;

    /**
     * MainActivity is started before this screen finishes; the splash container is emptied so the
     * ad view goes with it.
     */
    private void goToMain() {
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * 拉取广告配置
     */
    private void fetchAdConfig() {
        // Keyed by the app id already stored in AdConfig; the parsed AdConfigModel arrives in
        // onNext below.
        p request = p.n("api/queryConfigByKey");
        request.d("key", AdConfig.getAppId());
        request.b(AdConfigModel.class)
                .to(h_2.c(this)).a(new DisposableObserver<AdConfigModel>(){

            @Override
            public void onNext(AdConfigModel response) {
                // Without code 200 or without a table, only closeAd is used: 1 removes ads,
                // anything else keeps them.
                if (response.getCode() == 200) {
                    Map<String, String> table = response.getObj();
                    if (table != null) {
                        String status = table.get("status");
                        // Removal rule: status "0" plus the channel's entry "1.1" removes ads.
                        // Otherwise, on huawei or vivo with closeAd not -1, closeAd alone decides
                        // (1 removes, 0 keeps); other channels remove ads only when their table
                        // entry equals "1.1", ignoring case. Example: another channel, status "1",
                        // entry "1.1" gives removed.
                        if ("0".equals(status) && "1.1".equalsIgnoreCase(table.get(getString(R.string.channel)))) {
                            AdConfig.adRemoved = true;
                        } else {
                            String channel = getString(R.string.channel);
                            if (response.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel)))
                                AdConfig.adRemoved = response.getCloseAd() == 1;
                            else
                                AdConfig.adRemoved = "1.1".equalsIgnoreCase(table.get(getString(R.string.channel)));

                        }
                        // Ad type precedence: vacation from the response, then 0 if status is "0",
                        // then meizu "1" or "2" overrides both. Example: vacation 2, status "0",
                        // meizu "1" ends as 1.
                        AdConfig.adType = response.getVacation();
                        if ("0".equals(status)) {
                            AdConfig.adType = 0;
                        }
                        String meizu = table.get("meizu");
                        if ("1".equals(meizu)) {
                            AdConfig.adType = 1;
                        } else if ("2".equals(meizu)) {
                            AdConfig.adType = 2;
                        }

                        // baidu holds minutes: "3" sets adIntervalMs to 3 * 60 * 1000 = 180000 ms.
                        // A non-numeric value is logged and the old interval stays.
                        String baidu = table.get("baidu");
                        if (!TextUtils.isEmpty(baidu)) {
                            try {
                                int n = Integer.parseInt(baidu);
                                AdActivity.adIntervalMs = n * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AdConfig.adRemoved = response.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adRemoved = response.getCloseAd() == 1;
                }
                onConfigReady();
            }

            @Override
            public void onError(Throwable throwable) {
                if (retryCount > 2) {
                    onConfigReady();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Full Umeng init for phones with an empty push secret and automatic page statistics; it runs
     * only from initAdSdk when ads are enabled.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.defaultAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//页面统计自动采集
    }

    private void initAdSdk() {
        if (!AdConfig.adRemoved) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            // If the ad SDK is already initialized in this process, the splash ad is requested
            // right away.
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                // 初始化sdk
                AdSdkManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int i, String s) {
                        Log.i("广告TAG", "初始化失败");
                        // Init failure turns ads off for the rest of the run, so later ad checks
                        // such as MainActivity.initBanner skip them.
                        AdConfig.adRemoved = true;
                        goToMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        // 加载开屏广告
                        loadSplashAd();
                    }
                });
            }
        } else {
            goToMain();
        }
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //获取屏幕高宽
        int splashWidth = ScreenUtils.getScreenWidth(this);
        int splashHeight = ScreenUtils.getScreenHeight(this);
        float expressViewWidth = ScreenUtils.getScreenWidthDp(this);
        float expressViewHeight = ScreenUtils.pxToDp(this, splashHeight);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFeedCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(splashWidth, splashHeight)
                .build();
        //请求广告
        AdSdkManager.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goToMain();
            }

            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                mSplashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(mSplashContainer);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        goToMain();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }
                });
            }
        }, 3500);
    }

    /**
     * The splash slot uses the feed code id, so an empty id turns ads off before initAdSdk checks
     * the flag.
     */
    private void onConfigReady() {
        if (TextUtils.isEmpty(AdConfig.getFeedCodeId())) {
            AdConfig.adRemoved = true;
        }
        // 延时初始化广告
        new Handler().postDelayed(() -> initAdSdk(), 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought forward, so this
        // launch finishes without requesting config or ads again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Static ad timing and the prompt flag on AdActivity are reset for this launch before any
        // config arrives.
        AdActivity.adStartTime = 0;
        AdActivity.lastAdTime = 0;
        AdActivity.showAdPrompt = true;
        // When the app id equals "1" or the feed code id is empty, fetchAppConfig loads the ids
        // and ad settings itself; otherwise fetchAdConfig is used. Only one of the two runs per
        // launch.
        if ("1".equals(AdConfig.getAppId()) || TextUtils.isEmpty(AdConfig.getFeedCodeId())) {
            fetchAppConfig();
        } else {
            fetchAdConfig();
        }
    }

    /**
     * Disables the transition animation for every finish, including the one in goToMain.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title removal and fullscreen flags are set before super.onCreate, since
        // requestWindowFeature must run before any content view is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
        super.onCreate(savedInstanceState);
    }

    /**
     * 获取当前APP的id
     */
    private void fetchAppConfig() {
        // Unlike fetchAdConfig, the key is the package name, not AdConfig's app id.
        p request = p.n("api/queryConfigByKey");
        request.d("key", "cat.translation.sseven");
        request.b(AdConfigModel.class)
                .to(h_2.c(this)).a(new DisposableObserver<AdConfigModel>(){

            @Override
            public void onNext(AdConfigModel response) {
                if (response.getCode() == 200) {
                    Map<String, String> table = response.getObj();
                    if (table != null) {
                        // The table's keys map onto AdConfig fields as they stand: appName to the
                        // app id, huawei to the feed code id, vivo to full-screen, xiaomi to
                        // express, oppo to banner, and three to test mode.
                        AdConfig.setAppId(table.get("appName"));
                        AdConfig.setFeedCodeId(table.get("huawei"));
                        AdConfig.setFullScreenCodeId(table.get("vivo"));
                        AdConfig.setExpressCodeId(table.get("xiaomi"));
                        AdConfig.setBannerCodeId(table.get("oppo"));
                        AdConfig.setTestMode(table.get("three"));
                        String channel = getString(R.string.channel);
                        // Same removal rule as fetchAdConfig minus the status "0" shortcut: huawei
                        // and vivo follow closeAd unless it is -1, and other channels remove ads
                        // when their entry is "1.1".
                        if (response.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel)))
                            AdConfig.adRemoved = response.getCloseAd() == 1;
                        else
                            AdConfig.adRemoved = "1.1".equalsIgnoreCase(table.get(getString(R.string.channel)));

                        // Ad type and interval follow the same precedence and parsing as in
                        // fetchAdConfig.
                        AdConfig.adType = response.getVacation();
                        String status = table.get("status");
                        if ("0".equals(status)) {
                            AdConfig.adType = 0;
                        }

                        String meizu = table.get("meizu");
                        if ("1".equals(meizu)) {
                            AdConfig.adType = 1;
                        } else if ("2".equals(meizu)) {
                            AdConfig.adType = 2;
                        }

                        String baidu = table.get("baidu");
                        if (!TextUtils.isEmpty(baidu)) {
                            try {
                                int n = Integer.parseInt(baidu);
                                AdActivity.adIntervalMs = n * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AdConfig.adRemoved = response.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adRemoved = response.getCloseAd() == 1;
                }
                onConfigReady();
            }

            @Override
            public void onError(Throwable throwable) {
                // Uses the same retryCount, so three attempts in all before onConfigReady.
                if (retryCount > 2) {
                    onConfigReady();
                } else {
                    retryCount++;
                    fetchAppConfig();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
