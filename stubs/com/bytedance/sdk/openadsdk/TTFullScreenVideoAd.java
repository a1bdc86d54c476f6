// Stand-in for the Pangle ad SDK's TTFullScreenVideoAd: a labelled opaque view over the activity
// that closes when tapped.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The ad here is an overlay view, not a video, so onVideoComplete, onSkippedVideo and
     * onAdVideoBarClick never fire, unlike in the SDK.
     */
    public void showFullScreenVideoAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView view = TTAdNative.label(activity, "全屏广告", 0xFF212121);
        view.setOnClickListener(v -> {
            content.removeView(v);
            if (listener != null) {
                listener.onAdClose();
            }
        });
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
