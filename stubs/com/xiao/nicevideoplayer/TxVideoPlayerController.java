// Stand-in for NiceVideoPlayer's controller: a title, a state text and a full-screen button.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike the library's controller, it has no play, pause or seek controls; the player writes its
 * loading and error text into the centred state view.
 */
public class TxVideoPlayerController extends FrameLayout {
    private final TextView title;
    private final TextView state;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = addText(Gravity.TOP | Gravity.START);
        state = addText(Gravity.CENTER);
        Button fullScreen = new Button(context);
        fullScreen.setText("全屏");
        fullScreen.setOnClickListener(v -> player.enterFullScreen());
        addView(fullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    private TextView addText(int gravity) {
        TextView text = new TextView(getContext());
        text.setTextColor(Color.WHITE);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return text;
    }

    public void setTitle(String s) {
        title.setText(s);
    }

    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    void setState(String s) {
        state.setText(s);
    }
}
