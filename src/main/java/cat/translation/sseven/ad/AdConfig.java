/*
 * Process-wide static ad settings: the app id, the per-format slot code ids read by AdManager each
 * time it builds a request, and flags that decide whether ads are requested at all. A setter
 * changes only requests built after it runs.
 */
package cat.translation.sseven.ad;

public class AdConfig {

    public static String defaultAppKey = "YOUR_APP_KEY";

    private static String appId = "1";

    private static String feedCodeId = "";

    private static String fullScreenCodeId = "";

    private static String expressCodeId = "";

    private static String bannerCodeId = "";

    /**
     * AdManager checks both adEnabled and adRemoved before each banner, express or prompt request;
     * adRemoved also ends AdActivity.showAds and AdFragment.showAd early.
     */
    public static boolean adEnabled = true;

    public static boolean adRemoved;

    // 0 不显示插屏广告，2 先弹出观看广告对话框
    public static int adType;

    public static String getAppId() {
        return appId;
    }

    public static String getFeedCodeId() {
        return feedCodeId;
    }

    public static String getFullScreenCodeId() {
        return fullScreenCodeId;
    }

    public static String getExpressCodeId() {
        return expressCodeId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static void setAppId(String appId) {
        AdConfig.appId = appId;
    }

    public static void setTestMode(String testResId) {
    }

    public static void setFeedCodeId(String feedCodeId) {
        AdConfig.feedCodeId = feedCodeId;
    }

    public static void setFullScreenCodeId(String fullScreenCodeId) {
        AdConfig.fullScreenCodeId = fullScreenCodeId;
    }

    public static void setExpressCodeId(String expressCodeId) {
        AdConfig.expressCodeId = expressCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }
}
