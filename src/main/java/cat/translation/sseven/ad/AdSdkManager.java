/*
 * Starts the ad SDK once per process and stores the personalized-ads choice in SharedPreferences.
 * buildConfig reads AdConfig.adType and the stored choice at startup, so both must be set before
 * init. setPersonalizedAds later saves a new choice and sends an updated config to the running
 * SDK.
 */
package cat.translation.sseven.ad;

import android.content.Context;
import android.content.SharedPreferences;

import cat.translation.sseven.App;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkManager {
    /**
     * Set as soon as TTAdSdk.init is called, not when its callback succeeds, so a second init
     * calls callback.success() at once even if the first is still running.
     */
    private static boolean initialized;

    private static TTAdConfig buildConfig() {
        // adType 2 builds a config without the direct-download network setting; any other value
        // adds directDownloadNetworkType.
        TTAdConfig.Builder builder = AdConfig.adType == 2 ? new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .data(buildPersonalizationData(AdSdkManager.isAdNoticeOpen()))
                .useTextureView(true)
                .debug(false)
                .allowShowNotify(true) : new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .directDownloadNetworkType()
                .data(buildPersonalizationData(AdSdkManager.isAdNoticeOpen()))
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(false);
        return builder.supportMultiProcess(false).build();
    }

    private static void initSdk(TTAdSdk.InitCallback callback) {
        if (!initialized) {
            TTAdSdk.init(App.getInstance(), buildConfig(), callback);
            initialized = true;
        } else if (callback != null) {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Builds a one-element JSON array with name personal_ads_type and value "1" when open or "0"
     * when closed; it returns an empty string only if building the JSON throws.
     */
    private static String buildPersonalizationData(boolean isOpen) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name","personal_ads_type");
            jsonObject.put("value",isOpen ? "1" : "0");
            jsonArray.put(jsonObject);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isAdNoticeOpen() {
        SharedPreferences preferences = App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // Defaults to true until a choice has been saved.
        return preferences.getBoolean("isOpen", true);
    }

    public static void init(TTAdSdk.InitCallback callback) {
        initSdk(callback);
    }

    public static void setPersonalizedAds(boolean enabled) {
        SharedPreferences.Editor editor = App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isOpen", enabled).apply();
        TTAdConfig config = new TTAdConfig.Builder().data(buildPersonalizationData(enabled)).build();
        TTAdSdk.updateAdConfig(config);
    }
}
