/*
 * Tests the SimplePlayer lifecycle against a shadowed MediaPlayer. The clip must be playing after
 * start. The first back press after entering full screen must not finish the activity; the second
 * must. Destroying the activity must leave the player in END.
 */
package cat.translation.sseven.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import cat.translation.sseven.R;
import cat.translation.sseven.TestSupport;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SimplePlayerTest {

    @Test
    public void backLeavesFullScreenThenClosesAndReleases() {
        TestSupport.adsOff();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects each MediaPlayer shadow as it is created, so the test can reach the player that
        // SimplePlayer makes internally.
        ShadowMediaPlayer.setCreateListener((mp, s) -> players.add(s));
        android.app.Application app = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("android.resource://cat.translation.sseven/" + R.raw.cat_purr);
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // that source. The source is built from the same resource URI that is sent as the rawId
        // extra.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri, null), new ShadowMediaPlayer.MediaInfo());
        ActivityController<SimplePlayer> c = Robolectric.buildActivity(SimplePlayer.class,
                new Intent(app, SimplePlayer.class).putExtra("title", "呼噜声").putExtra("rawId", uri.toString())).setup();
        // Runs pending main-looper work so the player can reach STARTED before the check.
        shadowOf(Looper.getMainLooper()).idle();
        SimplePlayer p = c.get();
        NiceVideoPlayer v = p.findViewById(R.id.video_player);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        v.enterFullScreen();
        assertTrue(v.b());
        // The first back press while full screen is expected to leave the activity open.
        p.onBackPressed();
        assertFalse(v.b());
        assertFalse(p.isFinishing());
        p.onBackPressed();
        assertTrue(p.isFinishing());
        c.pause().stop().destroy();
        // END is the state after release, so this shows the player is released by the time the
        // activity is destroyed.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
