package app.home.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calsavan.comic.TestHosts;
import com.google.gson.JsonObject;
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity;
import com.calsavan.comic.mvvm.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.HomeBannerBinding;
import stubs.server.StubServer;

/**
 * The home's hot page (opened with the main screen) shows the stand-in's hot banners and cards
 * (home/banner, home/recommend, plat 2); pulling it down reloads them; a banner or a comic of a
 * card opens that comic's details.
 */
@RunWith(RobolectricTestRunner.class)
public class HotFeedTest {

    static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static HotFragment findHot(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof HotFragment) {
                return (HotFragment) f;
            }
            if (f.isAdded()) {
                HotFragment inner = findHot(f.getChildFragmentManager().getFragments());
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    public static List<View> withText(View view, String text, List<View> out) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withText(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
        return out;
    }

    static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void hotFeedShowsBannersAndCardsReloadsOnPullAndOpensComics() throws Exception {
        TestHosts.pointAtStandIn();
        TestHosts.serveBoundServices();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HotFragment hot = null;
        for (int i = 0; i < 100 && (hot == null || hot.getView() == null); i++) {
            idle();
            hot = findHot(main.getSupportFragmentManager().getFragments());
        }
        assertNotNull(hot);
        HomeBannerBinding binding = (HomeBannerBinding) hot.mBinding;
        for (int i = 0; i < 100 && withText(binding.rv, "剑与少女", new ArrayList<>()).isEmpty(); i++) {
            idle();
        }

        // two hot banners: their pages plus two copies at each end; the cards and their comics
        assertEquals(2, binding.b.images.size());
        assertEquals(6, binding.b.getAdapter().getCount());
        for (String text : List.of("热门连载", "人气完结", "星海旅人", "猫咪咖啡馆", "剑与少女")) {
            assertTrue(text, !withText(binding.rv, text, new ArrayList<>()).isEmpty());
        }

        // the first real banner page shows comic 1; a comic of a card opens that comic
        binding.b.items.get(2).view.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ComicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("id"));
        ((View) withText(binding.rv, "猫咪咖啡馆", new ArrayList<>()).get(0).getParent()).performClick();
        assertEquals("2", shadowOf(main).getNextStartedActivity().getStringExtra("id"));

        // the server moves a hot banner elsewhere; pulling the page down shows the new list
        JsonObject second = StubServer.state().home.getAsJsonArray("banners").get(1).getAsJsonObject();
        second.addProperty("plat", 9);
        try {
            drag(binding.springLayout, 50, 700);
            for (int i = 0; i < 100 && binding.b.images.size() != 1; i++) {
                idle();
            }
            assertEquals(1, binding.b.images.size());
        } finally {
            second.addProperty("plat", 2);
        }
    }
}
