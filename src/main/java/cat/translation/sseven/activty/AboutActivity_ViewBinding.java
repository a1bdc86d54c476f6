/*
 * Assigns AboutActivity's topBar and version fields by id from the root view; a missing view or
 * one of the wrong class throws instead of leaving the field null.
 */
package cat.translation.sseven.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cat.translation.sseven.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source,
        R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.version = Utils.findRequiredViewAsType(source,
        R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
