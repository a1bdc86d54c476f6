/*
 * Binds each ArticleModel to an item_article row: Glide loads the cover from the model's img, and
 * the two text views take title and title2.
 */
package cat.translation.sseven.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cat.translation.sseven.R;
import cat.translation.sseven.entity.ArticleModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Article rows: the cover, the title and the excerpt.
 */
public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public ArticleAdapter(List<ArticleModel> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel item) {
        ImageView cover = holder.getView(R.id.cover);
        // Glide is scoped to the cover view, so loading into a recycled view replaces the request
        // it held for its earlier row.
        Glide.with(cover).load(item.img).into(cover);
        ((TextView) holder.getView(R.id.title)).setText(item.title);
        ((TextView) holder.getView(R.id.title2)).setText(item.title2);
    }
}
