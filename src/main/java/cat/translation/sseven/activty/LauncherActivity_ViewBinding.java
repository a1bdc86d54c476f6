/*
 * ButterKnife-style binder for LauncherActivity: its constructor looks up the splash container by
 * id in the given root view and stores it on the activity, and unbind leaves the field set.
 */
package cat.translation.sseven.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cat.translation.sseven.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        // findRequiredViewAsType throws if the layout has no view with this id or it is not a
        // FrameLayout; the quoted field text appears in that error message.
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
