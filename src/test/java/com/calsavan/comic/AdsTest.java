package com.calsavan.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calsavan.comic.app.service.AdService;
import com.calsavan.comic.mvvm.model.bean.Config;
import com.calsavan.comic.mvvm.view.activity.LucencyActivity;
import com.calsavan.comic.mvvm.view.activity.MainActivity;
import com.calsavan.comic.mvvm.view.activity.ShortcutUninstallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.position.AdPosition2;
import app.ads.AdLoader;
import app.ads.LoginGuard;
import app.base.core.util.ActivityNavigator;
import app.home.HomeFragment;
import app.state.AppState;
import app.state.FlagStore;
import app.state.SignatureHashes;
import cn.zalretro.adsuyi.ad.ADSuyiBaseAd;

/** The app's ads against the ADSuyi stand-in: reward videos and their preload, the home's interstitials, slot rotation. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        TestHosts.pointAtStandIn();
        TestHosts.serveBoundServices();
        ActivityNavigator.activityStack.clear();
    }

    @After
    public void tearDown() {
        ADSuyiBaseAd.loadError = null;
    }

    @Test
    public void closingTheUninstallRewardVideoGoesOnToLucency() throws Exception {
        ShortcutUninstallActivity screen = Robolectric.buildActivity(ShortcutUninstallActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View close = withText(screen.getWindow().getDecorView(), "关闭");
        assertNotNull("the reward video shows", close);
        assertNull(shadowOf(screen).getNextStartedActivity());
        close.performClick();

        assertEquals(LucencyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRewardVideoThatFailsToLoadStillLeavesTheUninstallScreen() {
        ADSuyiBaseAd.loadError = "no fill";
        ShortcutUninstallActivity screen = Robolectric.buildActivity(ShortcutUninstallActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LucencyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachLoadTakesTheSlotsNextIdAndWrapsAround() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(AdPosition2.阅读页Banner, AdLoader.slotOf(13));
        List<String> ids = new ArrayList<>();
        for (int i = 0; i <= SignatureHashes.hashGroup18.size(); i++) {
            ids.add(AdPosition2.阅读页Banner.pickNextId(app));
        }
        List<String> expected = new ArrayList<>(SignatureHashes.hashGroup18);
        expected.add(SignatureHashes.hashGroup18.get(0));
        assertEquals(expected, ids);
    }

    @Test
    public void anInterstitialShowsOnceForEachHomeTab() throws Exception {
        LoginGuard.logout();
        AppState.config = new Config(1, "", "");
        AppState.lastRewardOrderId = "top";
        FlagStore.flags.clear();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            HomeFragment home = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    home = (HomeFragment) f;
                }
            }
            View content = main.findViewById(android.R.id.content);
            closeAll(content);
            home.binding.tabLayout.getTabAt(0).select(); // VIP
            TestHosts.waitFor(() -> withText(content, "关闭") != null);
            assertNotNull("the VIP tab's interstitial shows", withText(content, "关闭"));
            closeAll(content);

            home.binding.tabLayout.getTabAt(1).select();
            closeAll(content);
            home.binding.tabLayout.getTabAt(0).select(); // VIP again: no second one
            TestHosts.waitFor(() -> false);
            assertNull(withText(content, "关闭"));
        } finally {
            AppState.lastRewardOrderId = "";
        }
    }

    @Test
    public void theAdServicePreloadsARewardVideoForTheMainScreen() throws Exception {
        AppState.rewardVodAdGroup = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.setupService(AdService.class); // as MainActivity's bind creates it, the main screen on top
        TestHosts.waitFor(() -> AppState.rewardVodAdGroup != null);
        assertNotNull(AppState.rewardVodAdGroup);
    }

    /** Lets pending ads arrive, then closes every one on screen. */
    private static void closeAll(View content) throws InterruptedException {
        TestHosts.waitFor(() -> false);
        for (View close = withText(content, "关闭"); close != null; close = withText(content, "关闭")) {
            close.performClick();
        }
    }

    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
