/*
 * Assigns ArticleDetailActivity's topBar, webView and bannerView by id from the root view. Each
 * lookup uses findRequiredViewAsType, which throws with the quoted field name when the id is
 * absent or the view has another class, so the layout must provide all three with matching types.
 */
package cat.translation.sseven.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cat.translation.sseven.R;
import cat.translation.sseven.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * bannerView2 is not bound here. initViews finds it with findViewById and passes it to showAds
   * along with bannerView.
   */
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source,
        R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source,
        R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source,
        R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
