// Stand-in for QMUI arch's swipe-back activity manager (e_2): keeps the stack of live activities.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Deque;

public final class e_2 implements Application.ActivityLifecycleCallbacks {
    private static final Deque<Activity> STACK = new ArrayDeque<>();

    public static void d(Application application) {
        STACK.clear();
        application.registerActivityLifecycleCallbacks(new e_2());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        STACK.push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        STACK.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
