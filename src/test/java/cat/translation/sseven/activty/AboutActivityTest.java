/*
 * Starts AboutActivity and checks the top bar title, that the version view shows V1.1, and that
 * the top bar's right button finishes the activity.
 */
package cat.translation.sseven.activty;

import static org.junit.Assert.*;

import android.app.Activity;

import cat.translation.sseven.R;
import cat.translation.sseven.TestSupport;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTitleAndVersionAndRightButtonCloses() {
        Activity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTitleView().getText().toString());
        // showsText also searches the children of the version view, so the text may sit in a
        // nested TextView.
        assertTrue(TestSupport.showsText(a.findViewById(R.id.version), "V1.1"));
        a.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(a.isFinishing());
    }
}
