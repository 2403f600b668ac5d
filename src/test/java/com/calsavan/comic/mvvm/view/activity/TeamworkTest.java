package com.calsavan.comic.mvvm.view.activity;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calsavan.comic.R;
import com.calsavan.comic.TestHosts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.PanelBinding;

/** Mine -> business cooperation opens the teamwork page; its back image closes it. */
@RunWith(RobolectricTestRunner.class)
public class TeamworkTest {

    @Test
    public void mineOpensTheTeamworkPageAndItsBackImageClosesIt() throws Exception {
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
        main.findViewById(R.id.clTeamwork).performClick();

        TeamworkActivity page = (TeamworkActivity) TestHosts.nextStarted(main);
        ((PanelBinding) page.getBinding()).panelContent.image.performClick();
        assertTrue(page.isFinishing());
    }
}
