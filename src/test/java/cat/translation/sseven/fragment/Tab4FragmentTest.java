/*
 * Robolectric test that hosts a Tab4Fragment in a bare FragmentActivity and checks that its top
 * bar title reads "语录"; TestFragmentTest reuses the package-visible host helper.
 */
package cat.translation.sseven.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cat.translation.sseven.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Tab4FragmentTest {

    /**
     * commitNow attaches the fragment synchronously, so its view and fields exist as soon as host
     * returns.
     */
    static FragmentActivity host(Fragment f) {
        TestSupport.adsOff();
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    @Test
    public void topBarSaysQuotes() {
        Tab4Fragment f = new Tab4Fragment();
        host(f);
        assertEquals("语录", f.topbar.getTitleView().getText().toString());
    }
}
