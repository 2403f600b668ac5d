package com.calsavan.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calsavan.comic.R;
import com.calsavan.comic.TestHosts;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.PanelBinding;

/** The mine tab of the main screen: the signed-in user's header, and business cooperation opening the teamwork page. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    static MainActivity openMine() {
        TestHosts.pointAtStandIn();
        TestHosts.serveBoundServices();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = main.binding.navigationBar;
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView title = bar.getChildAt(i).findViewById(R.id.tv);
            if (title.getText().toString().equals("我的")) {
                bar.getChildAt(i).performClick();
            }
        }
        return main;
    }

    @Test
    public void mineShowsTheSignedInUser() throws Exception {
        JsonObject user = TestHosts.signInNewUser("13400000005");
        MainActivity main = openMine();
        assertEquals(user.get("username").getAsString(), ((TextView) main.findViewById(R.id.tvNackName)).getText().toString());
    }

    @Test
    public void mineOpensTheTeamworkPageAndItsBackImageClosesIt() throws Exception {
        MainActivity main = openMine();
        main.findViewById(R.id.clTeamwork).performClick();

        TeamworkActivity page = (TeamworkActivity) TestHosts.nextStarted(main);
        ((PanelBinding) page.getBinding()).panelContent.image.performClick();
        assertTrue(page.isFinishing());
    }
}
