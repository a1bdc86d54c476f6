package cat.translation.sseven.adapter;

import android.widget.ImageView;

import cat.translation.sseven.R;

import java.util.List;

/**
 * Grid cells showing one image resource each.
 */
public class ImageAdapter extends g.a.a.a.a.a<Integer, g.a.a.a.a.a.BaseViewHolder> {

    public ImageAdapter(List<Integer> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(g.a.a.a.a.a.BaseViewHolder holder, Integer item) {
        ((ImageView) holder.getView(R.id.image)).setImageResource(item);
    }
}
