/*
 * Lists the cat sound titles in a single column; a tap opens SimplePlayer with the chosen title
 * and an android.resource URI for the matching raw clip. TITLES and CLIPS are parallel arrays
 * indexed by the row position.
 */
package cat.translation.sseven.fragment;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cat.translation.sseven.R;
import cat.translation.sseven.activty.SimplePlayer;
import cat.translation.sseven.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;

/**
 * 猫语翻译: the bundled cat sounds; a tap plays one in SimplePlayer.
 */
public class HomeFrament extends BaseFragment {

    /**
     * Must keep the same length and order as CLIPS, since one row position indexes both.
     */
    private static final String[] TITLES = {"喵喵叫", "呼噜声", "哈气声"};
    private static final int[] CLIPS = {R.raw.cat_meow, R.raw.cat_purr, R.raw.cat_hiss};

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("猫语翻译");
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Arrays.asList wraps TITLES without copying, so the adapter shows exactly these three
        // rows.
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sound, Arrays.asList(TITLES)) {
                    @Override
                    protected void convert(BaseViewHolder holder, String item) {
                        ((TextView) holder.getView(R.id.title)).setText(item);
                    }
                };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Intent intent = new Intent(activity, SimplePlayer.class);
            intent.putExtra("title", TITLES[position]);
            // The extra named rawId carries a full android.resource URI string built from the
            // package name and the raw resource id, not the bare id.
            intent.putExtra("rawId", "android.resource://" + activity.getPackageName() + "/" + CLIPS[position]);
            startActivity(intent);
        });
        list.setAdapter(adapter);
    }
}
