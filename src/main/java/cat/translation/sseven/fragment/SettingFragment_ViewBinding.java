/*
 * Finds the top bar, the four text rows and the personal_ads switch in the inflated view and
 * stores them in SettingFragment's fields, checking each type. A missing id or wrong type makes
 * the lookup throw with the quoted field description, and unbind does nothing, so the fields keep
 * their views.
 */
package cat.translation.sseven.fragment;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cat.translation.sseven.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", TextView.class);
        target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", TextView.class);
        target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
        target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
        // The personal_ads view must be a Switch in the layout; any other widget type fails this
        // type check.
        target.personalAds = Utils.findRequiredViewAsType(source, R.id.personal_ads, "field 'personalAds'", Switch.class);
    }

    @Override
    public void unbind() {
    }
}
