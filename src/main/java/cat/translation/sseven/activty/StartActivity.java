/*
 * Entry screen that gates LauncherActivity behind the privacy dialog. showIfFirstLaunch returns
 * whether the dialog was shown. If it was, the listener decides: agreeing opens LauncherActivity
 * and refusing only closes this screen. If it was not shown, LauncherActivity opens at once. Each
 * path finishes this activity, so back never returns to it.
 */
package cat.translation.sseven.activty;

import android.content.Intent;

import cat.translation.sseven.R;
import cat.translation.sseven.base.BaseActivity;
import cat.translation.sseven.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initViews() {
        boolean showPrivacy = PrivacyDialog.showIfFirstLaunch(this, new PrivacyDialog.OnPrivacyListener() {
            @Override
            public void onAgree() {
                Intent intent = new Intent(context, LauncherActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onRefuse() {
                finish();
            }
        });
        // False means the dialog was not shown and the listener will not be called, so navigation
        // has to happen here.
        if (!showPrivacy) {
            Intent intent = new Intent(this, LauncherActivity.class);
            startActivity(intent);
            finish();
        }
    }

}
