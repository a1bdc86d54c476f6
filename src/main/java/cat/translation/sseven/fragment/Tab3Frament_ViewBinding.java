/*
 * Butter Knife binding for Tab3Frament: it looks up list1, list2 and iv_npc in the root view by id
 * and checks each view's type. unbind() is empty, so the fragment's fields keep these views
 * afterwards.
 */
package cat.translation.sseven.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cat.translation.sseven.R;

public class Tab3Frament_ViewBinding implements Unbinder {
  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.iv_npc = Utils.findRequiredViewAsType(source, R.id.iv_npc, "field 'iv_npc'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
