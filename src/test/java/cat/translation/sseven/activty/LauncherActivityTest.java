/*
 * Runs LauncherActivity against a local config server on port 8089. It checks how the config
 * answers set AdConfig's ids, adRemoved and adType and AdActivity's interval, and whether
 * MainActivity opens or a splash shows. It also checks that a server answering 500 gets three
 * requests before MainActivity opens.
 */
package cat.translation.sseven.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import cat.translation.sseven.R;
import cat.translation.sseven.TestSupport;
import cat.translation.sseven.ad.AdActivity;
import cat.translation.sseven.ad.AdConfig;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void reset() {
        // Static AdConfig fields persist across tests in one process, so each test and each table
        // row starts from appId 1, no feed id and ads not removed.
        AdConfig.setAppId("1");
        AdConfig.setFeedCodeId("");
        AdConfig.adRemoved = false;
    }

    /** Launches with the server holding these answers; returns once the splash shows or the launcher closes. */
    private Activity launch(String answers) throws Exception {
        // The answers are nested under the request path, and each inner key names a config the
        // launcher may query.
        ConfigServer server = TestSupport.startServer("{\"api/queryConfigByKey\":{" + answers + "}}");
        try {
            return launch();
        } finally {
            // The server is stopped even if the launch throws, so the next launch can bind port
            // 8089 again.
            server.stop();
        }
    }

    private Activity launch() throws Exception {
        Activity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewGroup splash = a.findViewById(R.id.splash_container);
        // Each poll advances the main looper clock by 600 ms so delayed launcher steps run;
        // waiting ends when the launcher finishes or adds a splash view.
        TestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            return a.isFinishing() || splash.getChildCount() > 0;
        });
        return a;
    }

    private static String opened(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Short class name of the next started activity, such as .MainActivity, or null when none
        // was started.
        return i == null ? null : i.getComponent().getShortClassName();
    }

    @Test
    public void launchTakesIdsShowsSplashWhoseCloseOpensMain() throws Exception {
        String answers = "\"cat.translation.sseven\":{\"code\":200,\"closeAd\":0,\"vacation\":1,\"obj\":{\"appName\":"
                + "\"a7\",\"huawei\":\"h\",\"vivo\":\"v\",\"xiaomi\":\"x\",\"oppo\":\"o\"}},"
                + "\"a7\":{\"code\":200,\"closeAd\":0,\"vacation\":2,\"obj\":{}}";
        Activity a = launch(answers);
        // With appId 1 the launcher reads the package's answer. The expected string shows appName
        // a7 becoming the appId, huawei, vivo, xiaomi and oppo filling the feed, full-screen,
        // express and banner ids, and adType 1 matching that answer's vacation.
        assertEquals("a7 h v x o 1", AdConfig.getAppId() + " " + AdConfig.getFeedCodeId() + " "
                + AdConfig.getFullScreenCodeId() + " " + AdConfig.getExpressCodeId() + " "
                + AdConfig.getBannerCodeId() + " " + AdConfig.adType);
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(R.id.splash_container)).getChildAt(0);
        // The splash root's second child holds the skip text 跳过; clicking it must open
        // MainActivity.
        assertTrue(TestSupport.showsText(root.getChildAt(1), "跳过"));
        root.getChildAt(1).performClick();
        assertEquals(".MainActivity", opened(a));
        // appId is now a7, so this second launch reads the a7 answer and takes its vacation 2 as
        // adType.
        launch(answers);
        assertEquals(2, AdConfig.adType);
    }

    @Test
    public void configAnswersSetAdRemovedTypeAndInterval() throws Exception {
        // path (app: fetchAppConfig, ad: fetchAdConfig) | answer | adRemoved adType adIntervalMs
        String[] rows = {
            "ad|200,'closeAd':0,'vacation':2,'obj':{'status':'0','huawei':'1.1'}|true 0 7",
            "ad|200,'closeAd':1,'vacation':2,'obj':{'status':'1'}|true 2 7",
            "ad|200,'closeAd':0,'obj':{'huawei':'1.1','meizu':'2','baidu':'5'}|false 2 300000",
            "ad|200,'vacation':1,'obj':{'huawei':'1.1','baidu':'x'}|true 1 7",
            "ad|200,'vacation':2,'obj':{'huawei':'1.0','status':'0','meizu':'1'}|false 1 7",
            "ad|500,'closeAd':1,'vacation':2,'obj':{'meizu':'2'}|true 9 7",
            "ad|500,'closeAd':0|false 9 7",
            "ad|200,'closeAd':1,'vacation':2|true 9 7",
            "ad|200,'closeAd':0,'vacation':2|false 9 7",
            "app|200,'closeAd':0,'vacation':2,'obj':{'huawei':'1.1','status':'0'}|false 0 7",
            "app|200,'vacation':1,'obj':{'huawei':'1.1','meizu':'2','baidu':'2'}|true 2 120000",
            "app|200,'closeAd':1,'vacation':2,'obj':{'huawei':'h','status':'0','meizu':'1','baidu':'y'}|true 1 7",
            "app|404,'closeAd':0,'vacation':2|false 9 7",
            "app|200,'closeAd':0,'obj':{'vivo':'v'}|true 0 7",
        };
        for (String row : rows) {
            String[] c = row.split("\\|");
            reset();
            AdConfig.setFeedCodeId("f");
            // The row's path picks the appId: k makes the launcher read the k answer, and 1 makes
            // it read the package's answer.
            AdConfig.setAppId(c[0].equals("ad") ? "k" : "1");
            // Sentinels: adType 9 and interval 7 stay in the expected column wherever the answer
            // leaves them unchanged, as in the row ad|500,'closeAd':0 expecting false 9 7.
            AdConfig.adType = 9;
            AdActivity.adIntervalMs = 7;
            Activity a = launch("'k':{'code':" + c[1] + "},'cat.translation.sseven':{'code':" + c[1] + "}");
            assertEquals(row, c[2], AdConfig.adRemoved + " " + AdConfig.adType + " " + AdActivity.adIntervalMs);
            // MainActivity must open directly exactly when adRemoved ends true; otherwise no
            // activity is started.
            assertEquals(row, AdConfig.adRemoved ? ".MainActivity" : null, opened(a));
        }
    }

    @Test
    public void downServerGetsThreeRequestsThenMainOpens() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        server.createContext("/", ex -> {
            requests.incrementAndGet();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        server.start();
        try {
            assertEquals(".MainActivity", opened(launch()));
            // Exactly three requests must reach the failing server before the launcher moves on to
            // MainActivity.
            assertEquals(3, requests.get());
        } finally {
            server.stop(0);
        }
    }
}
