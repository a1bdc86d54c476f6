/*
 * Inflates the layout in onCreateView and binds its views, then onViewCreated calls initViews and
 * the optional initListeners, so both run after the bound fields are set. The host activity is
 * kept from onAttach, and info tips go through BaseActivity's shared dialog helper.
 */
package cat.translation.sseven.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Inflates the layout and binds its views, then calls initViews and initListeners.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity activity;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void initListeners() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Captured at attach so subclasses can start activities from initViews; requireActivity
        // throws if the fragment has no host.
        activity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
    }

    protected void showMessage(View view, String message) {
        BaseActivity.showTipDialog(requireContext(), view, message, QMUITipDialog.Builder.ICON_TYPE_INFO);
    }
}
