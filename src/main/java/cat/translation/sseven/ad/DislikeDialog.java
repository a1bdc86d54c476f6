/*
 * Custom dislike dialog for a banner ad. It flattens the ad's nested filter words into one list
 * and shows each as a centered row in the SDK list view. A tap dismisses the dialog and passes the
 * chosen word to the OnFilterSelectedListener set by AdManager. The layout and list view id reach
 * the SDK base class through getLayoutId and getTTDislikeListViewIds.
 */
package cat.translation.sseven.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cat.translation.sseven.R;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 不喜欢的自定义弹框
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    /**
     * Built once in the constructor by flattenFilterWords, which returns a new list, so this list
     * is not null but may be empty.
     */
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;

    final DislikeInfo dislikeInfo;
    private OnFilterSelectedListener listener;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        this.personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * 扁平化过滤词
     *
     * @param filterWords 过滤词
     * @return 结果
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
        // Recursion replaces each word that has second-level options with its leaf options: a word
        // A with options B and C plus a plain word D gives [B, C, D], and a null list gives an
        // empty one.
        List<FilterWord> resultList = new ArrayList<>();
        if (filterWords != null) {
            for (FilterWord filterWord : filterWords) {
                if (filterWord.hasSecondOptions()) {
                    resultList.addAll(flattenFilterWords(filterWord.getOptions()));
                } else {
                    resultList.add(filterWord);
                }
            }
        }
        return resultList;
    }

    public void setListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    public void setCallback(DislikeCallback callback) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // This id must match the list view looked up in onCreate so that the SDK and this dialog
        // use the same view.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTDislikeListView mlv = this.findViewById(R.id.lv_dislike_custom);
        mlv.setAdapter(new FilterAdapter());
        mlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The dialog is dismissed before the listener is called; if getting the item
                // throws, null is passed to the listener.
                dismiss();
                if (DislikeDialog.this.listener != null) {
                    FilterWord item = null;
                    try {
                        item = (FilterWord) adapterView.getAdapter().getItem(i);
                    } catch (Throwable e) {

                    }
                    DislikeDialog.this.listener.onFilterSelected(item);
                }
            }
        });
    }

    class FilterAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord item = (FilterWord) getItem(position);
            // A new TextView is built for every row, with convertView not reused, and has 40 px
            // padding on each side.
            TextView tv = new TextView(getContext());
            tv.setPadding(40, 40, 40, 40);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.CENTER);
            tv.setText(item.getName());
            return tv;
        }
    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(FilterWord filterWord);
    }

    public interface DislikeCallback {
    }
}
