/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra.
 * Type 0 fetches the policy text and falls back to a bundled asset page if the response is
 * unusable or fails. Any other type loads the bundled agreement page. After every page finishes
 * loading, two page functions are called with the company name and app name string resources.
 */
package cat.translation.sseven.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cat.translation.sseven.R;
import cat.translation.sseven.base.BaseActivity;
import cat.translation.sseven.entity.PolicyModel;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;

import io.reactivex.rxjava3.observers.DisposableObserver;

import l.f.i.p;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be enabled for the setCompany and textModify calls in onPageFinished to
        // run inside the page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String companyName = getString(R.string.companyname);
                // The resource text is placed inside single quotes, so it reaches the page
                // function as a string argument.
                String javascript = "setCompany('" + companyName + "')";
                webView.evaluateJavascript(javascript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
                String appName = getString(R.string.app_name);
                String appNameScript = "textModify('" + appName + "')";
                webView.evaluateJavascript(appNameScript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            }
        });
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPolicy();
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    /**
     * Shows a loading indicator, then sends the "api/getPolicy" request with the umengid value and
     * handles the PolicyModel result on the observer below. The observer loads the result or the
     * bundled page into the WebView.
     */
    private void loadPolicy() {
        showLoading("加载中...");
        String umengid = "cat.translation.sseven";
        p request = p.n("api/getPolicy");
        request.d("umengid", umengid);
        request.b(PolicyModel.class)
                .to(h_2.c(this))
                .a(new DisposableObserver<PolicyModel>() {
                    @Override
                    public void onNext(PolicyModel value) {
                        hideLoading();
                        // Remote content is used only when code is 200, obj is non-null and
                        // privContent is non-empty; every other case falls through to the bundled
                        // page.
                        if (value.code == 200 && value.obj != null) {
                            String content = value.obj.privContent;
                            if (!TextUtils.isEmpty(content)) {
                                // Html.fromHtml(...).toString() turns escaped markup into real
                                // markup, e.g. "&lt;p&gt;Hi&lt;/p&gt;" becomes "<p>Hi</p>", which
                                // is then loaded as HTML.
                                content = Html.fromHtml(content).toString();
                                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                                return;
                            }
                        }
                        // fall back to the bundled policy page
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    // hideLoading is also called in onNext and onError, so the indicator is
                    // dismissed on every outcome.
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Type 0 opens the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
