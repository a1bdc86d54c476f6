/*
 * Robolectric test that starts MainActivity, takes its first fragment as a Tab3Frament, taps rows
 * of the fragment's two RecyclerViews and checks the Intent each tap starts. The first three rows
 * of list1 must each open ShareActivity with a "type" extra. Row 1 of list2 must open
 * ArticleDetailActivity carrying an ArticleModel whose filePath is "one/t2.txt".
 */
package cat.translation.sseven.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cat.translation.sseven.MainActivity;
import cat.translation.sseven.TestSupport;
import cat.translation.sseven.activty.ArticleDetailActivity;
import cat.translation.sseven.activty.ShareActivity;
import cat.translation.sseven.entity.ArticleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Tab3FramentTest {

    @Test
    public void gridOpensTopicsAndListOpensArticle() {
        TestSupport.adsOff();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast assumes the fragment at index 0 of the manager is the Tab3Frament; any other
        // fragment there fails with ClassCastException.
        Tab3Frament f = (Tab3Frament) a.getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < 3; i++) {
            Intent next = tap(a, f.list1, i);
            assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
            // Row i must carry type i + 1, so row 0 gives 1 and row 2 gives 3; the default of 0
            // means a missing extra also fails.
            assertEquals(i + 1, next.getIntExtra("type", 0));
        }
        Intent next = tap(a, f.list2, 1);
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("one/t2.txt", ((ArticleModel) next.getSerializableExtra("model")).filePath);
    }

    /**
     * Idles the main looper before the click so queued work has run when the row is looked up, and
     * again after it so work the click posted has run. getChildAt gives null for a row that is not
     * attached, and getNextStartedActivity gives null when nothing started.
     */
    private static Intent tap(MainActivity a, RecyclerView list, int row) {
        shadowOf(getMainLooper()).idle();
        list.getChildAt(row).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }
}
