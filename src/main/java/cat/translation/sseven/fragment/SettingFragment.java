/*
 * Wires the settings rows in initViews. The four text rows open About, Feedback or PrivacyActivity
 * pages, and the switch mirrors and updates the personalised-ads setting held by AdSdkManager.
 */
package cat.translation.sseven.fragment;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import cat.translation.sseven.R;
import cat.translation.sseven.activty.AboutActivity;
import cat.translation.sseven.activty.FeedbackActivity;
import cat.translation.sseven.activty.PrivacyActivity;
import cat.translation.sseven.ad.AdSdkManager;
import cat.translation.sseven.base.BaseFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 个人中心: about, feedback, the two policy pages and the personalised-ads switch.
 */
public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.about)
    TextView about;
    @BindView(R.id.feedback)
    TextView feedback;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.personal_ads)
    Switch personalAds;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("个人中心");
        about.setOnClickListener(v -> startActivity(new Intent(activity, AboutActivity.class)));
        feedback.setOnClickListener(v -> startActivity(new Intent(activity, FeedbackActivity.class)));
        // PrivacyActivity.start takes a page selector: 0 from the privacy row and 1 from the
        // agreement row.
        privacy.setOnClickListener(v -> PrivacyActivity.start(activity, 0));
        agreement.setOnClickListener(v -> PrivacyActivity.start(activity, 1));
        // The checked state is restored before the listener is attached, so restoring it here does
        // not call setPersonalizedAds.
        personalAds.setChecked(AdSdkManager.isAdNoticeOpen());
        // Each toggle passes the new checked state to AdSdkManager.setPersonalizedAds.
        personalAds.setOnCheckedChangeListener((button, checked) -> AdSdkManager.setPersonalizedAds(checked));
    }
}
