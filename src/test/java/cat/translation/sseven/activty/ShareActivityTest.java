/*
 * Checks that ShareActivity types 1 to 3 each show their topic title and list the matching
 * ArticleModel data set in order. Tapping the second row is expected to open ArticleDetailActivity
 * with that article's filePath. Type 4 is expected to list nothing.
 */
package cat.translation.sseven.activty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cat.translation.sseven.TestSupport;
import cat.translation.sseven.adapter.ArticleAdapter;
import cat.translation.sseven.entity.ArticleModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private static ShareActivity start(int type) {
        return Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void topicsListTheirArticlesAndOpenTheTappedOne() {
        TestSupport.adsOff();
        String[] titles = {"识猫", "品种", "护理"};
        // Index t pairs with type t + 1: type 1 uses getData2, type 2 uses getData3 and type 3
        // uses getData4.
        List<List<ArticleModel>> data = Arrays.asList(ArticleModel.getData2(), ArticleModel.getData3(), ArticleModel.getData4());
        for (int t = 0; t < 3; t++) {
            ShareActivity a = start(t + 1);
            assertEquals(titles[t], a.topBar.getTitleView().getText().toString());
            ArticleAdapter adapter = (ArticleAdapter) a.list1.getAdapter();
            List<ArticleModel> d = data.get(t);
            assertEquals(d.size(), adapter.getItemCount());
            for (int i = 0; i < d.size(); i++) {
                // Items are compared by filePath, the same value later passed to the detail
                // screen.
                assertEquals(d.get(i).filePath, adapter.getItem(i).filePath);
            }
            // Idling lets the RecyclerView lay out its rows, so getChildAt returns a view.
            shadowOf(getMainLooper()).idle();
            // Row 1 is used rather than row 0, so a click that always opened the first article
            // would fail.
            View row = a.list1.getChildAt(1);
            assertTrue(TestSupport.showsText(row, d.get(1).title) && TestSupport.showsText(row, d.get(1).title2));
            row.performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(d.get(1).filePath, next.getStringExtra("filePath"));
        }
        // Type 4 yields an empty adapter.
        assertEquals(0, start(4).list1.getAdapter().getItemCount());
    }
}
