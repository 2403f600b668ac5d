package com.calsavan.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.TestHosts;
import com.calsavan.comic.mvvm.model.bean.Config;
import com.calsavan.comic.mvvm.model.bean.UserInfo;
import com.google.gson.Gson;

import org.junit.Test;

import app.state.AppState;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A search finds a comic by part of its title (POST search); an empty keyword is refused. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static void waitFor(RecyclerView rv) throws InterruptedException {
        for (int i = 0; i < 100 && rv.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void searchFindsAComicByPartOfItsTitleAndRefusesAnEmptyKeyword() throws Exception {
        TestHosts.pointAtStandIn();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchActivityBinding binding = activity.getBinding();

        binding.etSearch.setText("咖啡");
        binding.tvSearch.performClick();
        waitFor(binding.rvResult);
        RecyclerView.Adapter<?> adapter = binding.rvResult.getAdapter();
        assertEquals(1, adapter.getItemCount());
        binding.rvResult.measure(0, 0);
        binding.rvResult.layout(0, 0, 1080, 1920);
        TextView row = (TextView) binding.rvResult.getChildAt(0);
        assertTrue(row.getText().toString(), row.getText().toString().startsWith("猫咪咖啡馆"));

        binding.etSearch.setText("   ");
        binding.tvSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, adapter.getItemCount());
    }

    /** With ads on, its ad shows to a user whose membership ran out (isvip 9), not to a member (2). */
    @Test
    public void itsAdShowsOnlyToNonMembers() throws Exception {
        TestHosts.pointAtStandIn();
        Config saved = AppState.config;
        AppState.config = new Config(1, "", "");
        try {
            for (int isvip : new int[]{9, 2}) {
                AppState.userInfo = new Gson().fromJson("{\"isvip\":" + isvip + "}", UserInfo.class);
                SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertEquals("isvip " + isvip, isvip == 9, activity.getBinding().llAd.getChildCount() > 0);
            }
        } finally {
            AppState.config = saved;
            AppState.userInfo = null;
        }
    }
}
