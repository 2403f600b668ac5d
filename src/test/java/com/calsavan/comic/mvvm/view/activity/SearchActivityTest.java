package com.calsavan.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.TestHosts;

import org.junit.Test;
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
}
