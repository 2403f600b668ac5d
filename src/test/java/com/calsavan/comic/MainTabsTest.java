package com.calsavan.comic;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsavan.comic.mvvm.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.base.core.event.EventMessage;

/** Clicking a bottom tab tells the pages which one is now visible: EventMessage(100, index). */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    public static class Subscriber {
        final List<EventMessage<?>> got = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage<?> event) {
            got.add(event);
        }
    }

    @Test
    public void clickingTheWelfareTabPostsEvent100WithItsIndex() {
        TestHosts.pointAtStandIn();
        TestHosts.serveBoundServices();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        try {
            ViewGroup bar = activity.binding.navigationBar;
            View welfare = null;
            for (int i = 0; i < bar.getChildCount(); i++) {
                TextView title = bar.getChildAt(i).findViewById(R.id.tv);
                if (title.getText().toString().equals("福利")) {
                    welfare = bar.getChildAt(i);
                }
            }
            welfare.performClick();

            List<Object> tabEvents = new ArrayList<>();
            for (EventMessage<?> event : subscriber.got) {
                if (event.code == 100) {
                    tabEvents.add(event.data);
                }
            }
            assertEquals(List.of(2), tabEvents);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
