/*
 * Click handler on the reader's remove-ad control. After tracking the click, it opens the VIP page
 * with a bundle that holds a "form" extra of "removeAd" and the reader's comic id.
 */
package app.comic.callback;

import android.os.Bundle;
import android.view.View;

import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2;
import com.calsavan.comic.mvvm.view.activity.Vip2Activity;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.base.core.util.ActivityNavigator;
import tracking.ClickTracker;

//去除广告
public final class RemoveAdClickListener implements View.OnClickListener {

    public final ComicReadActivityV2 readActivity;

    public RemoveAdClickListener(ComicReadActivityV2 activity) {
        this.readActivity = activity;
    }

    @Override
    public final void onClick(@NotNull View view) {
        ClickTracker.trackClick(view);
        final Bundle bundle = new Bundle();
        readActivity.getActivity();
        Map<String, String> properties = new HashMap<>();
        // The timestamp pattern gives text such as "2024-01-31 13:05:09", built from the device
        // clock at click time.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String time = sdf1.format(curDate);
        properties.put("time", time);
        bundle.putString("form", "removeAd");
        // The comic id is read from the reader when the click happens, so it matches the comic
        // open at that moment.
        bundle.putString("comicId", readActivity.comicId);
        ActivityNavigator.start(Vip2Activity.class, bundle);
    }
}
