/*
 * Fills each item_image cell from a list of drawable resource ids, setting the id straight on the
 * cell's ImageView.
 */
package cat.translation.sseven.adapter;

import android.widget.ImageView;

import cat.translation.sseven.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Grid cells showing one image resource each.
 */
public class ImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImageAdapter(List<Integer> data) {
        super(R.layout.item_image, data);
    }

    /**
     * Each Integer item is unboxed into the resource id; no other state is kept per cell.
     */
    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        ((ImageView) holder.getView(R.id.image)).setImageResource(item);
    }
}
