/*
 * Tests which page PrivacyActivity loads for its "type" extra and what happens after the page
 * loads. open builds the activity and waits until the WebView has received either a URL or inline
 * data. For type 0, a server answer with non-empty privContent is loaded as unescaped HTML; a
 * missing entry, an empty policy or no server at all falls back to the bundled asset.
 * finishPageAndGoBack checks the scripts run after loading and that both back paths close the
 * screen.
 */
package cat.translation.sseven.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import cat.translation.sseven.R;
import cat.translation.sseven.TestSupport;

import configserver.ConfigServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private PrivacyActivity open(int type) throws Exception {
        PrivacyActivity a = Robolectric.buildActivity(PrivacyActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        ShadowWebView web = shadowOf(a.webView);
        // Loading may finish after setup returns, so this waits until the shadow has recorded
        // either loadUrl or loadDataWithBaseURL.
        TestSupport.await(() -> web.getLastLoadedUrl() != null || web.getLastLoadDataWithBaseURL() != null);
        return a;
    }

    // both page functions run after load; back (bar or system) closes
    private void finishPageAndGoBack(PrivacyActivity a, boolean bar) {
        List<String> js = new ArrayList<>();
        WebView page = a.webView;
        // The replacement records scripts instead of running them. onPageFinished is then called
        // on the original view's client, so the recorded calls show that the activity evaluates
        // scripts on its webView field.
        a.webView = new WebView(a) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                js.add(script);
            }
        };
        shadowOf(page).getWebViewClient().onPageFinished(page, "x");
        // Both calls are expected, setCompany first and textModify second.
        assertEquals("[setCompany('猫咪翻译器工作室'), textModify('猫咪翻译器')]", js.toString());
        if (bar) a.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        else a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void policyFromTheConfigServer() throws Exception {
        // The stub is keyed by path and then by package; privContent arrives HTML-escaped and is
        // expected to be loaded unescaped.
        ConfigServer server = TestSupport.startServer("{'api/getPolicy':{'cat.translation.sseven':"
                + "{'code':200,'obj':{'privContent':'&lt;p&gt;policy&lt;/p&gt;'}}}}");
        try {
            PrivacyActivity a = open(0);
            assertEquals("<p>policy</p>", shadowOf(a.webView).getLastLoadDataWithBaseURL().data);
            // Server content goes only through loadDataWithBaseURL; loadUrl is never called.
            assertNull(shadowOf(a.webView).getLastLoadedUrl());
            finishPageAndGoBack(a, true);
        } finally {
            server.stop();
        }
    }

    @Test
    public void bundledPolicyOnAnyOtherAnswerOrWhenTheServerIsDown() throws Exception {
        // Three cases: no entry for the package, an empty privContent, and null meaning no server
        // is started. The data string is used as the assertion message so a failure names its
        // case.
        for (String data : new String[] {"{'api/getPolicy':{}}",
                "{'api/getPolicy':{'cat.translation.sseven':{'code':200,'obj':{'privContent':''}}}}", null}) {
            ConfigServer server = data == null ? null : TestSupport.startServer(data);
            try {
                PrivacyActivity a = open(0);
                assertEquals(data, "file:///android_asset/privacy_policy.html", shadowOf(a.webView).getLastLoadedUrl());
            } finally {
                if (server != null) server.stop();
            }
        }
    }

    @Test
    public void agreementIsTheBundledPage() throws Exception {
        PrivacyActivity a = open(1);
        // Type 1 loads the bundled agreement page with no server running.
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(a.webView).getLastLoadedUrl());
        finishPageAndGoBack(a, false);
    }
}
