/*
 * Tests a media picker with four buttons. Each button builds a PickerMediaParameter for one image,
 * or for up to nine images, videos or audio files, tags it with request code 1 to 4 and launches
 * it through the launcher registered in onAttach. The result callback switches on the echoed code
 * and shows either the first item's path or a count, anchored on the top bar. Views are found
 * through findViewCached, whose id map is emptied in onDestroyView so that a recreated view
 * hierarchy is searched afresh.
 */
package cat.translation.sseven.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import cat.translation.sseven.R;
import cat.translation.sseven.ViewIds;
import cat.translation.sseven.base.BaseFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import java.util.HashMap;

/**
 * 媒体选择测试页面.
 */
public final class TestFragment extends BaseFragment {

    /**
     * Maps a view id to the view found in the current root. Entries become stale once that root is
     * destroyed, which is why clearViewCache exists.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Null until onAttach registers it. Each click handler checks it first and does nothing while
     * it is null.
     */
    private ActivityResultLauncher<PickerMediaParameter> resultLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).setTitle(R.string.app_name);
        // The number passed to requestCode() is echoed back as the result type
        findViewCached(ViewIds.btnImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (resultLauncher != null) {
                    PickerMediaParameter albumOption = new PickerMediaParameter();
                    albumOption.picture();
                    // Code 1 selects the callback branch that shows a file path instead of a
                    // count.
                    albumOption.requestCode(1);
                    resultLauncher.launch(albumOption);
                }

            }
        });
        findViewCached(ViewIds.btnImages).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (resultLauncher != null) {
                    PickerMediaParameter albumOption = new PickerMediaParameter();
                    albumOption.picture();
                    // Caps the selection at nine items. Code 2 makes the callback report how many
                    // images were chosen.
                    albumOption.max(9);
                    albumOption.requestCode(2);
                    resultLauncher.launch(albumOption);
                }

            }
        });
        findViewCached(ViewIds.btnVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (resultLauncher != null) {
                    PickerMediaParameter albumOption = new PickerMediaParameter();
                    albumOption.video();
                    albumOption.max(9);
                    albumOption.requestCode(3);
                    resultLauncher.launch(albumOption);
                }

            }
        });
        findViewCached(ViewIds.btnAudio).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (resultLauncher != null) {
                    PickerMediaParameter albumOption = new PickerMediaParameter();
                    albumOption.audio();
                    albumOption.max(9);
                    albumOption.requestCode(4);
                    resultLauncher.launch(albumOption);
                }

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Activity Result API requires registration before the fragment is created, and
        // onAttach runs early enough to satisfy that.
        resultLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {

            @Override
            public final void onActivityResult(PickerMediaResult pickResult) {
                String result;
                // When nothing is picked, for example the picker is cancelled, no message is
                // shown.
                if (pickResult.isPicked()) {
                    switch (pickResult.getRequestCode()) {
                        case 1:
                            // Shows the path of the first returned item.
                            result = pickResult.getResultData().get(0).getPath();
                            showMessage(findViewCached(ViewIds.topBar), result);
                            break;
                        case 2:
                            // Example: picking 3 images with code 2 shows "选择了3张图片".
                            result = "选择了" + pickResult.getResultData().size() + "张图片";
                            showMessage(findViewCached(ViewIds.topBar), result);
                            break;
                        case 3:
                            result = "选择了" + pickResult.getResultData().size() + "个视频";
                            showMessage(findViewCached(ViewIds.topBar), result);
                            break;
                        case 4:
                            result = "选择了" + pickResult.getResultData().size() + "个音频";
                            showMessage(findViewCached(ViewIds.topBar), result);
                            break;
                        default:
                            break;


                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Prevents findViewCached from handing out views of the destroyed hierarchy when the view
        // is recreated.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap<Integer, View> cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Creates the map lazily. When the fragment has no view yet, it returns null and caches
     * nothing. Otherwise it caches the findViewById result for the id and returns it.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = this.getView();
            if (view == null) {
                return null;
            } else {
                view = view.findViewById(id);
                viewCache.put(id, view);
            }
        }
        return view;
    }

}
