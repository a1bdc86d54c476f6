/*
 * Checks MainActivity's tab bar with ads off. Each of the four tabs, tapped from last to first,
 * must show its label, select its pager page and resume the expected fragment as the visible one.
 * Afterwards the ViewPager must ignore a touch, so pages change only through the tabs.
 */
package cat.translation.sseven;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cat.translation.sseven.fragment.*;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tappingATabShowsItsPageAndSwipingDoesNot() {
        TestSupport.adsOff();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] texts = {"首页", "猫咪日记", "猫语翻译", "个人中心"};
        Class<?>[] pages = {Tab3Frament.class, Tab2Frament.class, HomeFrament.class, SettingFragment.class};
        FragmentPagerAdapter pager = (FragmentPagerAdapter) a.viewPager.getAdapter();
        for (int i = 3; i >= 0; i--) {
            assertEquals(texts[i], a.tabSegment.getTab(i).getText().toString());
            View tab = ((ViewGroup) a.tabSegment.getChildAt(0)).getChildAt(i);
            long t = SystemClock.uptimeMillis();
            // A down and an up at the same point inside the tab view count as one tap.
            tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
            // Idling the main looper for 1 s lets the tab selection and the page switch run before
            // the checks.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            Fragment page = pager.getItem(i);
            assertEquals(pages[i], page.getClass());
            assertEquals(i, a.viewPager.getCurrentItem());
            assertTrue(page.isResumed() && page.getUserVisibleHint());
        }
        // If neither the intercept nor the touch handler consumes a down event, a swipe cannot
        // start a page change.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertFalse(a.viewPager.onInterceptTouchEvent(down) || a.viewPager.onTouchEvent(down));
    }
}
