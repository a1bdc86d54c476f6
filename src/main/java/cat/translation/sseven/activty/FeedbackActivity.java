/*
 * Feedback form: submitting requires both the content and contact-number fields to be filled, then
 * shows a success tip, clears the content and closes; the top bar's back button only closes.
 */
package cat.translation.sseven.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cat.translation.sseven.R;
import cat.translation.sseven.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etphonenum)
    EditText etphonenum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("建议反馈");
        topBar.addLeftBackImageButton().setOnClickListener(view -> {
            onBackClicked(view);
        });
    }

    /**
     * Declared with no ids; the binding class attaches it to btnSubmit only, so the switch has
     * just that case.
     */
    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // TextUtils.isEmpty treats null and zero-length text alike; text made only of
                // spaces passes.
                if (TextUtils.isEmpty(etphonenum.getText()) || TextUtils.isEmpty(etContent.getText())) {
                    showWarnTip(etContent, "请先填写意见或者联系方式");
                    return;
                }
                showSuccessTip(etContent, "提交成功");
                etContent.setText("");
                finish();
                break;
        }
    }

    private void onBackClicked(View view) {
        finish();
    }
}
