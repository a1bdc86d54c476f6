/*
 * Adds a ProgressView child to the WebView and installs a WebChromeClient that pushes each
 * progress value to it, showing the bar while loading and hiding it at 100.
 */
package cat.translation.sseven.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;

/**
 * A WebView with a ProgressView bar along its top that follows the loading and hides when it ends.
 */
public class ProgressWebView extends WebView {

    private final ProgressView progressView;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new ProgressView(context);
        // 3 dp in pixels: at density 2.0 this is 6 px, with any fraction dropped by the int cast.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        addView(progressView, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        // A later setWebChromeClient call replaces this client, and the bar stops following
        // progress.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressView.setProgress(newProgress);
                progressView.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
