/*
 * Shows every saved LogModel in a list and opens LogActivity in one of two ways: the add button
 * passes no entry and mode 0, and a tapped row passes its entry and mode 1. The list is rebuilt
 * from the database in onResume, so entries saved in LogActivity appear when the tab returns.
 */
package cat.translation.sseven.fragment;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cat.translation.sseven.R;
import cat.translation.sseven.activty.LogActivity;
import cat.translation.sseven.base.BaseFragment;
import cat.translation.sseven.entity.LogModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

/**
 * 猫咪日记: the saved diary entries, read again each time the tab resumes.
 */
public class Tab2Frament extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.add)
    Button add;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("猫咪日记");
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        add.setOnClickListener(v -> LogActivity.start(activity, null, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // LitePal.findAll reads the whole table on the main thread at each resume, and a fresh
        // adapter replaces the old one rather than updating it.
        BaseQuickAdapter<LogModel, BaseViewHolder> adapter =
                new BaseQuickAdapter<LogModel, BaseViewHolder>(R.layout.item_log, LitePal.findAll(LogModel.class)) {
                    @Override
                    protected void convert(BaseViewHolder holder, LogModel item) {
                        ((TextView) holder.getView(R.id.day)).setText(item.getDay());
                        ((TextView) holder.getView(R.id.month)).setText(item.getMonth());
                        ((TextView) holder.getView(R.id.title)).setText(item.getTitle());
                    }
                };
        // adapter.getItem(position) reads from this adapter's own list, so the entry passed on is
        // the row that was tapped.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> LogActivity.start(activity, adapter.getItem(position), 1));
        list.setAdapter(adapter);
    }
}
