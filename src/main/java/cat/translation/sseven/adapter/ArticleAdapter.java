package cat.translation.sseven.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cat.translation.sseven.R;
import cat.translation.sseven.entity.ArticleModel;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Article rows: the cover, the title and the excerpt.
 */
public class ArticleAdapter extends g.a.a.a.a.a<ArticleModel, g.a.a.a.a.a.BaseViewHolder> {

    public ArticleAdapter(List<ArticleModel> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(g.a.a.a.a.a.BaseViewHolder holder, ArticleModel item) {
        ImageView cover = holder.getView(R.id.cover);
        Glide.with(cover).load(item.img).into(cover);
        ((TextView) holder.getView(R.id.title)).setText(item.title);
        ((TextView) holder.getView(R.id.title2)).setText(item.title2);
    }
}
