// Stand-in for QMUI arch's swipe-back activity manager (e_2): swipe-back is not rebuilt, and the
// app reads nothing from the manager, so its init keeps nothing.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class e_2 {
    public static void d(Application application) {
    }
}
