/*
 * Checks that the HomeFrament tab on MainActivity lists three clips, each opening SimplePlayer
 * with its own title and raw clip. The create listener collects MediaPlayer shadows in creation
 * order, so players.get(i) is the player made for the i-th clip. Media info is registered for each
 * clip's data source before its player activity is built, so the player can prepare and start.
 */
package cat.translation.sseven.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cat.translation.sseven.MainActivity;
import cat.translation.sseven.R;
import cat.translation.sseven.TestSupport;
import cat.translation.sseven.activty.SimplePlayer;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HomeFramentTest {

    @Test
    public void eachClipOpensThePlayerOnItsUri() {
        TestSupport.adsOff();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((mp, s) -> players.add(s));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(2);
        // Idling after switching to page 2 lets the fragment create its view and lay out the list
        // rows.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFrament).findFirst().get().requireView().findViewById(R.id.list);
        String[] titles = {"喵喵叫", "呼噜声", "哈气声"};
        int[] clips = {R.raw.cat_meow, R.raw.cat_purr, R.raw.cat_hiss};
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            list.getChildAt(i).performClick();
            Intent in = shadowOf(a).getNextStartedActivity();
            assertEquals(SimplePlayer.class.getName(), in.getComponent().getClassName());
            // The URI uses the android.resource scheme with the package name and resource id,
            // matching the source the player is expected to open.
            Uri uri = Uri.parse("android.resource://cat.translation.sseven/" + clips[i]);
            DataSource source = DataSource.toDataSource(a, uri, null);
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo());
            // The captured intent is used to build the player, so its extras are exactly what the
            // tapped row sent.
            SimplePlayer p = Robolectric.buildActivity(SimplePlayer.class, in).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[i], ((QMUITopBarLayout) p.findViewById(R.id.topbar)).getTitleView().getText().toString());
            assertTrue(TestSupport.showsText(p.findViewById(R.id.video_player), titles[i]));
            ShadowMediaPlayer mp = players.get(i);
            // DataSource equality shows the player was given this row's clip.
            assertEquals(source, mp.getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, mp.getState());
        }
    }
}
