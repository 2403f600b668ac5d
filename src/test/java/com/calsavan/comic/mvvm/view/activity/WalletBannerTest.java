package com.calsavan.comic.mvvm.view.activity;

import static com.calsavan.comic.TestHosts.signInNewUser;
import static com.calsavan.comic.TestHosts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calsavan.comic.mvvm.model.bean.AD;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.ads.LoginGuard;
import app.ui.binding.BannerBinding2;

/** The wallet's ad banner (the stand-in's two ads of position 16) loops by itself; a page opens its ad. */
@RunWith(RobolectricTestRunner.class)
public class WalletBannerTest {

    @After
    public void signOut() {
        LoginGuard.logout();
    }

    @Test
    public void theBannerLoopsThroughTheAdsAndAPageOpensItsAd() throws Exception {
        signInNewUser("13700000301");
        Intent intent = new Intent().putExtra("form", "minePage").putExtra("comicId", "");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        Banner banner = ((BannerBinding2) wallet.getViewBinding()).banner;
        // two ads: their pages plus two copies at each end
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 6);

        int shown = banner.items.get(banner.getCurrentItem()).position;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1 - shown, banner.items.get(banner.getCurrentItem()).position);

        // the copy before the first page shows the second ad
        banner.items.get(1).getView().performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(opened.getDataString(), opened.getDataString().endsWith("img/comic/3/h.png"));
    }

    @Test
    public void aPageOpensItsOwnAdWhenAnEarlierAdHasNoIcon() throws Exception {
        signInNewUser("13700000302");
        Intent intent = new Intent().putExtra("form", "minePage").putExtra("comicId", "");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        Banner banner = ((BannerBinding2) wallet.getViewBinding()).banner;
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 6);

        wallet.onAdsLoaded(new Gson().fromJson("{\"code\":200,\"data\":[{\"url\":\"https://ads.test/no-icon\"},"
                + "{\"icon\":\"a.png\",\"url\":\"https://ads.test/a\"},{\"icon\":\"b.png\",\"url\":\"https://ads.test/b\"}]}",
                new TypeToken<Bean<List<AD>>>() {}.getType()));
        // the first real page, after two copies, shows a.png
        banner.items.get(2).getView().performClick();
        assertEquals("https://ads.test/a", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}

