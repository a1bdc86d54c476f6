/*
 * Launches ArticleDetailActivity through its own launch intent. It checks the loaded HTML and the
 * title; the cleanup of styles, hrefs, reply-read blocks and report marks; the progress bar hiding
 * at 100; and the error tip for an unreadable file.
 */
package cat.translation.sseven.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;

import cat.translation.sseven.TestSupport;
import cat.translation.sseven.entity.ArticleModel;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {
    private ArticleDetailActivity a;
    private ShadowWebView web;

    private void open(ArticleModel m) {
        TestSupport.adsOff();
        // The unstarted host only captures the intent from launch, which then builds the activity
        // under test.
        Activity host = Robolectric.buildActivity(Activity.class).get();
        ArticleDetailActivity.launch(host, m);
        a = Robolectric.buildActivity(ArticleDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        web = shadowOf(a.webView);
    }

    private String loaded() throws InterruptedException {
        // Polls through TestSupport.await, which idles the main looper, until loadDataWithBaseURL
        // has been called.
        TestSupport.await(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void readerShowsTitleAndCleanedFile() throws Exception {
        ArticleModel m = ArticleModel.getData3().get(2);
        open(m);
        String html = loaded();
        assertEquals(m.title, a.topBar.getTitleView().getText().toString());
        assertTrue(html.contains(m.title2) && html.contains("width=\"100%\""));
        WebChromeClient progress = web.getWebChromeClient();
        View bar = a.webView.getChildAt(0);
        progress.onProgressChanged(a.webView, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        progress.onProgressChanged(a.webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void cleaningDropsStylesHrefsReplyReadAndReportMarks() throws Exception {
        open(ArticleModel.getData().get(0));
        loaded();
        // loadArticle is private, so the test calls it by reflection with raw HTML to check the
        // cleanup on its own.
        Method load = ArticleDetailActivity.class.getDeclaredMethod("loadArticle", String.class);
        load.setAccessible(true);
        load.invoke(a, "<img src=\"a.png\" style=\"width:9px\"><a href=\"x\">l</a><div class=\"reply-read\">r</div><p>举报/反馈ok</p>");
        TestSupport.await(() -> web.getLastLoadDataWithBaseURL().data.contains("ok"));
        String html = web.getLastLoadDataWithBaseURL().data;
        // Expected result: the img keeps its src, loses its style and gains width 100% and height
        // auto; the link loses its href; the reply-read div's content is gone; the report mark is
        // cut from the paragraph.
        assertTrue(html.contains("<img src=\"a.png\" width=\"100%\" height=\"auto\">"));
        assertTrue(html.contains("<a>l</a>") && html.contains("<p>ok</p>"));
        assertFalse(html.contains("r</div>"));
    }

    @Test
    public void unreadableFileShowsTheErrorTip() throws Exception {
        // No asset exists under that path, so nothing may reach the web view and the failure tip
        // must appear.
        open(new ArticleModel("", "t", "", "none/t9.txt"));
        TestSupport.await(() -> TestSupport.dialogShows(ShadowDialog.getLatestDialog(), "加载失败，请重试！"));
        assertNull(web.getLastLoadDataWithBaseURL());
    }
}
