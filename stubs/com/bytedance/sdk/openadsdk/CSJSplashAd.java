// Stand-in for the Pangle ad SDK's CSJSplashAd: a full-size labelled view with a skip button.
// There is no countdown; only the skip button closes it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CSJSplashAd {
    /** Close type reported when the skip button is tapped. */
    static final int CLOSE_SKIP = 1;

    private SplashAdListener listener;

    CSJSplashAd() {
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /** Adds the ad to the container; onSplashAdShow is posted so a listener set just after is told. */
    public void showSplashView(ViewGroup container) {
        Context context = container.getContext();
        FrameLayout root = new FrameLayout(context);
        TextView label = TTAdNative.label(context, "开屏广告", 0xFF3F51B5);
        label.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        root.addView(label);
        Button skip = new Button(context);
        skip.setText("跳过");
        skip.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClose(this, CLOSE_SKIP);
            }
        });
        root.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TTAdNative.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
