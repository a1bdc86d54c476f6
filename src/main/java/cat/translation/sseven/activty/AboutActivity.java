/*
 * Static about screen: it titles the top bar, puts a back-arrow button on the right that finishes
 * the activity, and shows a fixed version label.
 */
package cat.translation.sseven.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cat.translation.sseven.R;
import cat.translation.sseven.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClicked(view));
        // The version string is a literal here, not read from the installed package.
        version.setText("V1.1");
    }

    private void onBackClicked(View view) {
        finish();
    }
}
