/*
 * Main screen: a bottom QMUI tab segment drives a view pager of four fragments, and banner ads
 * fill the bottom containers unless AdConfig has removed ads. initViews runs initTabs, initPager
 * and initBanner in that order, so the four tabs exist before the segment is linked to the pager.
 * Tabs and pages pair by index, so the i-th tab added selects the i-th fragment in the list;
 * reordering one list without the other changes which page a tab opens.
 */
package cat.translation.sseven;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import cat.translation.sseven.ad.AdActivity;
import cat.translation.sseven.ad.AdConfig;
import cat.translation.sseven.ad.AdManager;
import cat.translation.sseven.base.BaseFragment;
import cat.translation.sseven.fragment.HomeFrament;
import cat.translation.sseven.fragment.SettingFragment;
import cat.translation.sseven.fragment.Tab2Frament;
import cat.translation.sseven.fragment.Tab3Frament;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    private ArrayList<BaseFragment> fragments;
    private Map<Integer, String> tabStr = new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Fade animations replace the default transition when this screen is entered.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initPager();
        initBanner();
    }
    /**
     * Builds the fragments once and shares the same list with PageAdapter, so getCount is 4 and
     * positions 0 to 3 map to Tab3Frament, Tab2Frament, HomeFrament and SettingFragment.
     */
    private void initPager() {
        fragments = new ArrayList<>();
        fragments.add(new Tab3Frament());
        fragments.add(new Tab2Frament());
        fragments.add(new HomeFrament());
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, pages change only through the tab segment.
        viewPager.setSwipeable(false);
        // Passing false tells the segment not to take tab titles from the adapter, so the styled
        // tabs added in initTabs are kept.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // One builder is reused for all four tabs. Settings made once here carry over, while
        // icons, text and flags are set again before each build(this).
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        // Shared styling: bold text, 13sp for both normal and selected states, and no icon scaling
        // on selection.
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.0f);
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        tabBuilder.setDynamicChangeIconColor(false);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setText("猫咪日记");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setText("猫语翻译");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        tabBuilder.setText("个人中心");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Refresh after all four addTab calls so the segment lays out the new tabs.
        tabSegment.notifyDataChanged();
    }

    /**
     * Returns early when ads are removed. For adType 2 it also asks the AdManager singleton, bound
     * to this activity, for a full-screen ad before the banner containers are filled.
     */
    private void initBanner() {
        if (AdConfig.adRemoved) {
            return;
        }
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.withActivity(this);
            adManager.loadFullScreenAd(false);
        }
        showAds(
                bannerView,
                findViewById(R.id.bannerView2));
    }

    /**
     * Serves the prebuilt fragment instances by position; getItem never creates a fragment, it
     * only indexes the list given to the constructor.
     */
    private class PageAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public PageAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
