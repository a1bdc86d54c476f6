// Stand-in for the Pangle ad SDK's TTNativeExpressAd: a labelled banner view with a close mark
// that opens the dislike dialog.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

public class TTNativeExpressAd {
    private final Context context;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;

    TTNativeExpressAd(Context context, float width, float height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    /** A single plain view: nothing slides, so the interval is not used. */
    public void setSlideIntervalTime(int intervalMs) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public DislikeInfo getDislikeInfo() {
        // This stub always gives the same fixed list, while the SDK gives the reasons that come
        // with each ad.
        return new DislikeInfo(Arrays.asList(new FilterWord("不感兴趣"), new FilterWord("内容重复"),
                new FilterWord("屏蔽", new FilterWord("屏蔽广告主"), new FilterWord("屏蔽此类广告"))));
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        this.dislikeDialog = dialog;
    }

    /** Builds the banner and reports it; onAdShow follows when the listener attached it. */
    public void render() {
        FrameLayout view = new FrameLayout(context);
        TextView label = TTAdNative.label(context, "横幅广告", 0xFFE65100);
        label.setPadding(0, 40, 0, 40);
        label.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(view, 0);
            }
        });
        view.addView(label);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(20);
        close.setTextColor(Color.WHITE);
        close.setPadding(20, 0, 20, 0);
        close.setOnClickListener(v -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // Rendering is synchronous here and never fails. onAdShow fires only if onRenderSuccess
        // has already attached the view, and never on a later attach.
        if (listener != null) {
            listener.onRenderSuccess(view, width, height);
            if (view.getParent() != null) {
                listener.onAdShow(view, 0);
            }
        }
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);
    }
}
