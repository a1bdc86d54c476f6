package cat.translation.sseven.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import cat.translation.sseven.R;
import cat.translation.sseven.ViewIds;
import cat.translation.sseven.base.BaseFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.i_2;
import com.quexin.pickmedialib.l_2;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;

import java.util.HashMap;

/**
 * 媒体选择测试页面.
 */
public final class TestFragment extends BaseFragment {

    /**
     * Maps view id to view. It fills on first lookup and is cleared in onDestroyView so views from
     * a destroyed hierarchy are never returned.
     */
    private HashMap viewCache;
    private ActivityResultLauncher<m> resultLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).t(R.string.app_name);
        // The number passed to l() is echoed back as the result type
        ((Button) findViewCached(ViewIds.btnImage)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The launcher is null until onAttach registers it. A click before then does
                // nothing.
                ActivityResultLauncher<m> launcher = resultLauncher;
                if (launcher != null) {
                    m albumOption = new m();
                    albumOption.k();
                    albumOption.l(1);
                    launcher.launch(albumOption);
                }

            }
        });
        ((Button) findViewCached(ViewIds.btnImages)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<m> launcher = resultLauncher;
                if (launcher != null) {
                    m albumOption = new m();
                    albumOption.k();
                    albumOption.j(9);
                    albumOption.l(2);
                    launcher.launch(albumOption);
                }

            }
        });
        ((Button) findViewCached(ViewIds.btnVideo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<m> launcher = resultLauncher;
                if (launcher != null) {
                    m albumOption = new m();
                    albumOption.m();
                    albumOption.j(9);
                    albumOption.l(3);
                    launcher.launch(albumOption);
                }

            }
        });
        ((Button) findViewCached(ViewIds.btnAudio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<m> launcher = resultLauncher;
                if (launcher != null) {
                    m albumOption = new m();
                    albumOption.d();
                    albumOption.j(9);
                    albumOption.l(4);
                    launcher.launch(albumOption);
                }

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach because activity-result launchers must be registered before the
        // fragment is created. Registering later throws.
        resultLauncher = registerForActivityResult(new l_2(), new ActivityResultCallback<n>() {

            @Override
            public final void onActivityResult(n it) {
                String result;
                if (it.d()) {
                    // Each case matches the number a button passed when launching: 1 single image,
                    // 2 several images, 3 video, 4 audio. Any other value shows nothing.
                    switch (it.b()) {
                        case 1:
                            i_2 obj = (i_2) it.c().get(0);
                            result = obj.f();
                            showMessage((QMUITopBarLayout) findViewCached(ViewIds.topBar), result);
                            break;
                        case 2:
                            // The count is the number of items returned, e.g. three picks give
                            // "选择了3张图片".
                            result = "选择了" + it.c().size() + "张图片";
                            showMessage((QMUITopBarLayout) findViewCached(ViewIds.topBar), result);
                            break;
                        case 3:
                            result = "选择了" + it.c().size() + "个视频";
                            showMessage((QMUITopBarLayout) findViewCached(ViewIds.topBar), result);
                            break;
                        case 4:
                            result = "选择了" + it.c().size() + "个音频";
                            showMessage((QMUITopBarLayout) findViewCached(ViewIds.topBar), result);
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
        // Cached views belong to the view that was just destroyed. A recreated view must be looked
        // up afresh.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns null while the fragment has no view. A null result of findViewById is cached but
     * looked up again on the next call, because a null entry counts as a miss.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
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
