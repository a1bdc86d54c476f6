// Stand-in for the Pangle ad SDK's TTAdSdk: init always succeeds and the config is kept for tests.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();
    private static TTAdConfig adConfig;
    private static boolean initSuccess;

    private TTAdSdk() {
    }

    /** Keeps the config and reports success on the main thread. */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        adConfig = config;
        TTAdNative.post(() -> {
            initSuccess = true;
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    /** Replaces the kept config. */
    public static void updateAdConfig(TTAdConfig config) {
        adConfig = config;
    }

    /** The config last given to init or updateAdConfig (test hook). */
    public static TTAdConfig getAdConfig() {
        return adConfig;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
