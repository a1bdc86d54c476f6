// Stand-in for NiceVideoPlayer's player view: android.media.MediaPlayer drawing on a SurfaceView,
// with a controller laid over it and a full screen that covers the activity's content.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {
    private String url;
    private Map<String, String> headers;
    private TxVideoPlayerController controller;
    private MediaPlayer player;
    private SurfaceHolder holder; // set while the surface exists
    // where the view sat before full screen; null when not in full screen
    private ViewGroup oldParent;
    private int oldIndex;
    private ViewGroup.LayoutParams oldParams;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Only the platform MediaPlayer exists in this stand-in, so the type changes nothing. */
    public void setPlayerType(int type) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController c) {
        if (controller != null) {
            removeView(controller);
        }
        controller = c;
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        c.setPlayer(this);
    }

    public void start() {
        release();
        f_2.a().setCurrent(this);
        try {
            player = new MediaPlayer();
            player.setOnPreparedListener(mp -> {
                mp.start();
                setState("");
            });
            player.setOnErrorListener((mp, what, extra) -> {
                setState("播放失败");
                return true;
            });
            player.setDataSource(getContext(), Uri.parse(url), headers);
            if (holder != null) {
                player.setDisplay(holder);
            }
            player.prepareAsync();
            setState("加载中…");
        } catch (Exception e) {
            release();
            setState("播放失败");
        }
    }

    private void setState(String s) {
        if (controller != null) {
            controller.setState(s);
        }
    }

    /** Whether the player is in full screen. */
    public boolean b() {
        return oldParent != null;
    }

    /** Moves the player on top of the activity's content, filling it. */
    public void enterFullScreen() {
        if (oldParent != null) {
            return;
        }
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        oldParent = (ViewGroup) getParent();
        oldIndex = oldParent.indexOfChild(this);
        oldParams = getLayoutParams();
        oldParent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Leaves full screen, putting the player back where it was; returns whether it was in full screen. */
    public boolean c() {
        if (oldParent == null) {
            return false;
        }
        ((ViewGroup) getParent()).removeView(this);
        oldParent.addView(this, oldIndex, oldParams);
        oldParent = null;
        return true;
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
