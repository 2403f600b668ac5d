package app.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calsavan.comic.TestHosts;
import com.calsavan.comic.mvvm.view.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import app.home.hot.HotFeedTest;
import app.state.AppState;

/**
 * With the VIP page among the home's top tabs ("top"), choosing a tab shows that page with its own
 * feed: recommend (plat 1), VIP (plat 4), hot (plat 2).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private static boolean shows(View root, String text) {
        return !HotFeedTest.withText(root, text, new ArrayList<>()).isEmpty();
    }

    @Test
    public void eachTopTabShowsItsFeed() throws Exception {
        TestHosts.pointAtStandIn();
        TestHosts.serveBoundServices();
        AppState.lastRewardOrderId = "top";
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            HomeFragment home = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    home = (HomeFragment) f;
                }
            }
            assertNotNull(home);
            TabLayout tabs = home.binding.tabLayout;
            String[][] expected = {{"2", "编辑推荐"}, {"0", "会员专享"}, {"1", "热门连载"}};
            for (String[] tab : expected) {
                tabs.getTabAt(Integer.parseInt(tab[0])).select();
                boolean shown = false;
                for (int i = 0; i < 150 && !shown; i++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) home.binding.viewPager.getAdapter())
                            .getItem(home.binding.viewPager.getCurrentItem());
                    shown = page.getView() != null && shows(page.getView(), tab[1]);
                }
                assertFalse("tab " + tab[0] + " should show " + tab[1], !shown);
            }
        } finally {
            AppState.lastRewardOrderId = "";
        }
    }
}
