/*
 * Runs a fixed startup in onCreate (layout, ButterKnife binding, then initViews) and keeps at most
 * one loading dialog open at a time. Tip dialogs of four icon kinds all go through the static
 * showTipDialog, which BaseFragment uses too.
 */
package cat.translation.sseven.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the layout, binds its views and calls initViews; offers the loading dialog and the tips.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected Activity activity;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // The views must exist before bind looks them up, and the bound fields must be set before
        // initViews uses them.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onBackPressed() {
        // Routed through doOnBackPressed so a subclass can override that hook and skip the default
        // close by not calling super.
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    protected void showLoading(String message) {
        // Dismisses the previous loading dialog first, so a second call leaves no dialog open
        // without a reference.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showTip(View view, String message) {
        showTipDialog(this, view, message, QMUITipDialog.Builder.ICON_TYPE_NOTHING);
    }

    protected void showSuccessTip(View view, String message) {
        showTipDialog(this, view, message, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    protected void showWarnTip(View view, String message) {
        showTipDialog(this, view, message, QMUITipDialog.Builder.ICON_TYPE_INFO);
    }

    protected void showErrorTip(View view, String message) {
        showTipDialog(this, view, message, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    /**
     * Shows a tip dialog that the view closes again after 1.5 s.
     */
    static void showTipDialog(Context context, View view, String message, int iconType) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(context)
                .setIconType(iconType)
                .setTipWord(message)
                .create();
        dialog.show();
        // The dismissal is posted through the given view, which must be non-null, and runs on the
        // main thread 1500 ms later.
        view.postDelayed(dialog::dismiss, 1500);
    }
}
