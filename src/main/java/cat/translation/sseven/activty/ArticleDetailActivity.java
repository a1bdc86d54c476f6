/*
 * Shows one article. launch packs an ArticleModel and its file path into the intent, initViews
 * reads the HTML from that path through ArticleFileReader, and loadArticle cleans it on a worker
 * thread before handing it to the web view on the UI thread. Cleaning makes images full-width,
 * strips link targets, removes elements with class reply-read and deletes the 举报/反馈 text. A
 * loading indicator covers the whole step and is hidden on success and on failure; banner ads are
 * requested after loading starts.
 */
package cat.translation.sseven.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import cat.translation.sseven.R;
import cat.translation.sseven.ad.AdActivity;
import cat.translation.sseven.util.ArticleFileReader;
import cat.translation.sseven.entity.ArticleModel;
import cat.translation.sseven.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * model must be non-null because model.filePath is read. initViews takes the title from the
     * model and the file path from the separate filePath extra.
     */
    public static void launch(Context mContext, ArticleModel model) {
        Intent intent = new Intent(mContext, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("filePath", model.filePath);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> {
            finish();
        });
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        String fileName = getIntent().getStringExtra("filePath");
        //获取html内容
        String htmlContent = ArticleFileReader.readFile(fileName);
        //加载文章
        loadArticle(htmlContent);
        showAds(
                bannerView,
                findViewById(R.id.bannerView2));
    }

    private void loadArticle(String html) {
        showLoading("加载中...");
        // Parsing and rewriting run on a plain worker thread; all UI work is posted back through
        // topBar.
        Thread thread = new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.parse(html);
                    Elements images = document.getElementsByTag("img");
                    for (Element e : images) {
                        // Inline styles are dropped so the width 100% and height auto attributes
                        // decide image size and images fit the screen width.
                        e.removeAttr("style");
                        e.attr("width", "100%").attr("height", "auto");
                    }
                    Elements links = document.getElementsByTag("a");
                    for (Element link : links) {
                        // Removing href keeps links as text but makes tapping them go nowhere.
                        link.removeAttr("href");
                    }
                    Elements noReadList = document.getElementsByClass("reply-read");
                    if (noReadList != null) {
                        noReadList.remove();
                    }
                    String cleanContent = document.html();
                    if (cleanContent.contains("举报/反馈")) {
                        cleanContent = cleanContent.replace("举报/反馈", "");
                    }
                    final String cc = cleanContent;
                    // topBar.post runs this on the UI thread, where the loading view and the
                    // WebView must be updated.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // With a null base URL, relative paths in the HTML do not resolve
                            // against any site.
                            webView.loadDataWithBaseURL(null, cc, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }

            }
        };
        thread.start();
    }
}
