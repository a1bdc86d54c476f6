/*
 * End-to-end test of the log list on tab 1. The add button starts LogActivity with type 0. save
 * builds that activity from the captured intent, fills it in and saves. Pausing and resuming
 * MainActivity then makes the list show the entry's title, month and day. Tapping the row starts
 * LogActivity with type 1, and saving a new title updates that same row while the stored content
 * stays.
 */
package cat.translation.sseven.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cat.translation.sseven.MainActivity;
import cat.translation.sseven.R;
import cat.translation.sseven.TestSupport;
import cat.translation.sseven.activty.LogActivity;
import cat.translation.sseven.entity.LogModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Tab2FramentTest {

    @Test
    public void newEntryIsListedAndEditingUpdatesItsRow() {
        TestSupport.adsOff();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Tab2Frament).findFirst().get();
        tab.requireView().findViewById(R.id.add).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(LogActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(0, i.getIntExtra("type", -1));
        save(i, "猫", "吃饭");

        // Pausing and resuming MainActivity stands in for returning from LogActivity; the list is
        // expected to show the new entry afterwards.
        main.pause().resume();
        RecyclerView list = tab.requireView().findViewById(R.id.list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        Date now = new Date();
        // Month and day come from the test's own clock: on 5 March, "03月" and "05" must both
        // appear.
        for (String s : new String[]{"猫", new SimpleDateFormat("MM月").format(now), new SimpleDateFormat("dd").format(now)}) {
            assertTrue(s, TestSupport.showsText(list, s));
        }

        list.getChildAt(0).performClick();
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(1, i.getIntExtra("type", -1));
        // Content is left as the edit screen loaded it, so the content saved the first time must
        // survive.
        save(i, "小猫", null);
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Still one row: the edit updates the entry in place and adds none.
        assertEquals(1, list.getChildCount());
        assertTrue(TestSupport.showsText(list, "小猫"));
        assertEquals("吃饭", LitePal.findAll(LogModel.class).get(0).getContent());
    }

    /**
     * Builds LogActivity from the given intent, sets the title and optionally the content, taps
     * save, and requires the screen to finish.
     */
    private static void save(Intent i, String title, String content) {
        LogActivity l = Robolectric.buildActivity(LogActivity.class, i).setup().get();
        ((EditText) l.findViewById(R.id.title)).setText(title);
        if (content != null) {
            ((EditText) l.findViewById(R.id.content)).setText(content);
        }
        l.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(l.isFinishing());
    }
}
