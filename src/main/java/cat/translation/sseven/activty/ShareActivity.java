/*
 * Lists one of three fixed sets of ArticleModel items, chosen by the "type" extra, which also sets
 * the top bar title. Tapping a row opens ArticleDetailActivity with that item. Ad banners are
 * shown below the list.
 */
package cat.translation.sseven.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cat.translation.sseven.R;
import cat.translation.sseven.ad.AdActivity;
import cat.translation.sseven.adapter.ArticleAdapter;
import cat.translation.sseven.entity.ArticleModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShareActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ArticleAdapter adapter;
    private ArticleModel selectedArticle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        list1.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data; addData fills it with the set chosen by type.
        adapter = new ArticleAdapter(null);
        int type = getIntent().getIntExtra("type", 0);
        // Only types 1 to 3 are handled; any other value, including the default 0, leaves the list
        // empty and the title unset.
        switch (type) {
            case 1:
                topBar.setTitle("识猫");
                adapter.addData(ArticleModel.getData2());
                break;
            case 2:
                topBar.setTitle("品种");
                adapter.addData(ArticleModel.getData3());
                break;
            case 3:
                topBar.setTitle("护理");
                adapter.addData(ArticleModel.getData4());
                break;
        }
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                // The tapped item is stored in selectedArticle and then passed to the detail
                // screen.
                selectedArticle = adapter.getItem(position);
                ArticleDetailActivity.launch(activity, selectedArticle);
            }
        });
        showAds(bannerView, findViewById(R.id.bannerView2));
    }

    private void onBackClicked(View v) {
        finish();
    }

}
