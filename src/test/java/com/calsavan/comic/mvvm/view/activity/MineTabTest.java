package com.calsavan.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.R;
import com.calsavan.comic.TestHosts;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.LoginGuard;
import app.base.core.util.ActivityNavigator;
import app.home.hot.WelfareFragment;
import app.state.AppState;
import app.ui.binding.PanelBinding;
import stubs.server.StubServer;

/** The mine tab of the main screen: the signed-in user's header, business cooperation opening the teamwork page,
 *  the settings page (account safety, log out; its auto-buy switch is in ReaderTest) and the profile edit page. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    static MainActivity openMine() {
        TestHosts.pointAtStandIn();
        TestHosts.serveBoundServices();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        select(main, "我的");
        return main;
    }

    private static void select(MainActivity main, String tab) {
        ViewGroup bar = main.binding.navigationBar;
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView title = bar.getChildAt(i).findViewById(R.id.tv);
            if (title.getText().toString().equals(tab)) {
                bar.getChildAt(i).performClick();
            }
        }
    }

    @Before
    public void noPagesOpen() {
        ActivityNavigator.activityStack.clear(); // the pages the mine tab opens start from the main screen
    }

    @After
    public void signOut() {
        LoginGuard.logout();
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

    @Test
    public void setUpOpensTheSafetyPageOnceTheBindMobileTaskIsClaimed() throws Exception {
        TestHosts.signInNewUser("15100000004");
        TestHosts.post("task/finishTask", "taskId=20", AppState.userToken); // 绑定手机号 done
        TestHosts.post("task/addGold", "taskId=20&welfare=0", AppState.userToken); // and its gold claimed
        MainActivity main = openMine();
        main.findViewById(R.id.clSetUp).performClick();

        SetUpActivity setUp = (SetUpActivity) TestHosts.nextStarted(main);
        setUp.findViewById(R.id.tv_safe).performClick();
        assertTrue(TestHosts.nextStarted(setUp) instanceof SafeActivity);
    }

    @Test
    public void setUpLogOutSignsTheUserOut() throws Exception {
        TestHosts.signInNewUser("15100000002");
        String token = AppState.userToken;
        MainActivity main = openMine();
        main.findViewById(R.id.clSetUp).performClick();

        SetUpActivity setUp = (SetUpActivity) TestHosts.nextStarted(main);
        setUp.findViewById(R.id.tv_logout).performClick();
        TestHosts.waitFor(setUp::isFinishing);
        assertFalse(StubServer.state().tokens.containsKey(token));
        assertFalse(LoginGuard.isLoggedIn());
        assertEquals(View.GONE, main.findViewById(R.id.tvIdNumber).getVisibility());
    }

    @Test
    public void profileEditIsSavedShownOnTheMineTabAndTellsTheWelfareTab() throws Exception {
        JsonObject user = TestHosts.signInNewUser("15100000003");
        MainActivity main = openMine();
        select(main, "福利");
        RecyclerView novice = ((WelfareFragment) main.getSupportFragmentManager().findFragmentByTag("tab2")).getBinding().secondaryList;
        TestHosts.waitFor(() -> novice.getChildCount() == 2);
        select(main, "我的");
        main.findViewById(R.id.tvNackName).performClick();

        SetUpEditActivity edit = (SetUpEditActivity) TestHosts.nextStarted(main);
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("小明");
        ((EditText) edit.findViewById(R.id.et_sign)).setText("爱看漫画");
        edit.findViewById(R.id.tv_save).performClick();
        TestHosts.waitFor(edit::isFinishing);
        assertEquals("小明", user.get("username").getAsString());
        assertEquals("小明", ((TextView) main.findViewById(R.id.tvNackName)).getText().toString());
        assertEquals("爱看漫画", ((TextView) main.findViewById(R.id.tvIntroduction)).getText().toString());

        select(main, "福利"); // event 111 has reloaded its tasks: the profile task "21" has its gold to claim
        TestHosts.waitFor(() -> "领取".contentEquals(((TextView) novice.getChildAt(1).findViewById(R.id.task_action)).getText()));
        assertEquals("领取", ((TextView) novice.getChildAt(1).findViewById(R.id.task_action)).getText().toString());
    }
}
