/*
 * 语录 page fragment: initViews only sets the top bar title, and the bound list gets no adapter
 * here. onAdFinished is empty, so a finished ad changes nothing on this page.
 */
package cat.translation.sseven.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cat.translation.sseven.R;
import cat.translation.sseven.ad.AdFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 语录页面.
 */
public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("语录");

    }

    @Override
    protected void onAdFinished() {

    }
}
