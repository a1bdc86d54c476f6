/*
 * Shows a three-column grid of three images and a vertical article list, and makes every tap wait
 * for an ad before it navigates. A tap records its choice in selectedIndex or selectedArticle and
 * calls showAd(). When onAdFinished runs, it opens the article detail page or the share page, then
 * clears both fields. Those two fields are the only state carried across the ad, so a tap made
 * before the ad ends replaces the earlier choice.
 */
package cat.translation.sseven.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cat.translation.sseven.R;
import cat.translation.sseven.activty.ArticleDetailActivity;
import cat.translation.sseven.activty.ShareActivity;
import cat.translation.sseven.ad.AdFragment;
import cat.translation.sseven.adapter.ArticleAdapter;
import cat.translation.sseven.adapter.ImageAdapter;
import cat.translation.sseven.decoration.SpaceItemDecoration;
import cat.translation.sseven.entity.ArticleModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Arrays;

/**
 * 图片分享与文章列表页面
 */
public class Tab3Frament extends AdFragment {

    /**
     * -1 means no image is chosen. It is reset to -1 after every finished ad, so a later ad only
     * acts on a fresh tap.
     */
    private int selectedIndex = -1;
    private Intent shareIntent;

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.iv_npc)
    ImageView iv_npc;

    private ArticleAdapter articleAdapter;
    private ArticleModel selectedArticle;


    /**
     * Order matters: grid position 0, 1 and 2 maps to share type 1, 2 and 3 in onAdFinished.
     */
    private Integer[] imageIds = {
            R.mipmap.img1,
            R.mipmap.img2,
            R.mipmap.img3
    };

    private ImageAdapter imageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {

        // Image grid, each item opens the share page after the ad
        list1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The first argument, 3, matches the grid's span count. Both spacing values are 10dp
        // converted to pixels for this activity's display.
        list1.addItemDecoration(new SpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 10), QMUIDisplayHelper.dp2px(activity, 10)));
        list1.setAdapter(imageAdapter = new ImageAdapter(Arrays.asList(imageIds)));
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the position is stored here; the share page is started later, in
                // onAdFinished.
                selectedIndex = position;
                showAd();
            }
        });

        // Article list, each item opens the article detail after the ad
        list2.setLayoutManager(new LinearLayoutManager(getContext()));
        list2.setAdapter(articleAdapter = new ArticleAdapter(ArticleModel.getData()));
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The article is kept until the ad ends, so it can be passed to
                // ArticleDetailActivity then.
                selectedArticle = articleAdapter.getItem(position);
                showAd();
            }
        });
    }

    @Override
    protected void onAdFinished() {
        // Posting to list1 runs the navigation on the main thread's message queue rather than
        // directly inside the ad callback.
        list1.post(new Runnable() {
            @Override
            public void run() {
                // If both an article and an image were chosen, the article wins and no share page
                // opens.
                if (selectedArticle != null) {
                    ArticleDetailActivity.launch(activity, selectedArticle);
                } else if (selectedIndex != -1) {
                    // Example: tapping the second image stores position 1, which builds a
                    // ShareActivity intent with extra "type" = 2.
                    switch (selectedIndex) {
                        case 0:
                            shareIntent = new Intent(getContext(), ShareActivity.class);
                            shareIntent.putExtra("type", 1);
                            break;
                        case 1:
                            shareIntent = new Intent(getContext(), ShareActivity.class);
                            shareIntent.putExtra("type", 2);
                            break;
                        case 2:
                            shareIntent = new Intent(getContext(), ShareActivity.class);
                            shareIntent.putExtra("type", 3);
                            break;
                    }

                    startActivity(shareIntent);
                }

                // Both choices are cleared whichever branch ran, so the next ad cannot replay an
                // old selection.
                selectedIndex = -1;
                selectedArticle = null;
            }
        });
    }
}
