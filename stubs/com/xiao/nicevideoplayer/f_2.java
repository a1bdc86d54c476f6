// Stand-in for NiceVideoPlayer's player manager (f_2): remembers the current player to release it.
package com.xiao.nicevideoplayer;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private NiceVideoPlayer current;

    public static f_2 a() {
        return INSTANCE;
    }

    void setCurrent(NiceVideoPlayer player) {
        current = player;
    }

    /** Releases the current player and forgets it. */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
