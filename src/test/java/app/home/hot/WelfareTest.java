package app.home.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.calsavan.comic.TestHosts.post;
import static com.calsavan.comic.TestHosts.signInNewUser;
import static com.calsavan.comic.TestHosts.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.TestHosts;
import com.calsavan.comic.R;
import com.calsavan.comic.mvvm.model.bean.UserInfo;
import com.calsavan.comic.mvvm.view.activity.CategoryActivity;
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity;
import com.calsavan.comic.mvvm.view.activity.WelfareActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.bean.Bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads.LoginGuard;
import app.base.core.util.ActivityNavigator;
import app.state.AppState;
import stubs.server.StubServer;

/** The welfare page against the stand-in: daily sign-in, a finished task's gold, the doubled sign-in after the ad,
 *  an undone task leading to the categories. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    static WelfareFragment open() throws InterruptedException {
        WelfareActivity activity = Robolectric.buildActivity(WelfareActivity.class).setup().get();
        WelfareFragment page = (WelfareFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> page.getLoginState() == 2 && page.getBinding().primaryList.getChildCount() > 0);
        return page;
    }

    /** The shown ad's close button ("关闭"), if an ad is up. */
    static View closeButton(View view) {
        if (view instanceof TextView && "关闭".contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = closeButton(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static int score(JsonObject user) {
        return user.get("score").getAsInt();
    }

    @Test
    public void signingInAddsTheDayAndItsGoldOnceADay() throws Exception {
        JsonObject user = signInNewUser("13900000001");
        WelfareFragment page = open();
        assertEquals("tag_sign", page.getBinding().dateText.getText().toString());

        page.getBinding().dateText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_close).performClick();
        waitFor(() -> page.getSignIn().getTodaySign() == 1);

        assertEquals(5, score(user));
        assertEquals("softgame_sign_day1天", page.getBinding().statusText.getText().toString());
        assertEquals("tag_signed", page.getBinding().dateText.getText().toString());

        // signed today: the button opens no dialog, and the server refuses a second sign-in
        page.getBinding().dateText.performClick();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertTrue(post("my/sign", "welfare=0", AppState.userToken).contains("今天已经签到过了"));
        assertEquals(5, score(user));
    }

    @Test
    public void claimingAFinishedTaskGrantsItsGoldOnce() throws Exception {
        JsonObject user = signInNewUser("13900000002");
        String token = AppState.userToken;
        post("task/finishTask", "taskId=2", token); // followed a comic (ComicDetailsActivity reports it)
        WelfareFragment page = open();
        RecyclerView tasks = page.getBinding().primaryList;
        View follow = tasks.getChildAt(0); // task "2" leads the daily list of the seed
        assertEquals("领取", ((TextView) follow.findViewById(R.id.task_action)).getText().toString());

        follow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        waitFor(() -> score(user) > 0 && "已完成".equals(((TextView) tasks.getChildAt(0)
                .findViewById(R.id.task_action)).getText().toString()));

        assertEquals(10, score(user));
        assertNotEquals(200, new Gson().fromJson(post("task/addGold", "taskId=2&welfare=0", token), JsonObject.class)
                .get("code").getAsInt());
        assertEquals(10, score(user));
    }

    @Test
    public void watchingTheAdDoublesTheSignInGold() throws Exception {
        JsonObject user = signInNewUser("13900000003");
        WelfareFragment page = open();

        page.getBinding().dateText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.coin_content).performClick();
        ViewGroup screen = page.requireActivity().findViewById(android.R.id.content);
        waitFor(() -> closeButton(screen) != null);
        closeButton(screen).performClick(); // the reward video watched to its end
        waitFor(() -> page.getSignIn().getTodaySign() == 1);

        assertEquals(10, score(user));
    }

    @Test
    public void anUndoneTaskOpensTheCategoriesWhereAPickedOneShowsItsComics() throws Exception {
        signInNewUser("15300000001");
        ActivityNavigator.activityStack.clear();
        WelfareFragment page = open();
        page.getBinding().primaryList.getChildAt(0).performClick(); // task "2", follow a comic: not done yet

        CategoryActivity categories = (CategoryActivity) TestHosts.nextStarted(page.requireActivity());
        LinearLayout tabs = categories.findViewById(R.id.llCategory);
        RecyclerView comics = categories.findViewById(R.id.rvComics);
        waitFor(() -> comics.getAdapter().getItemCount() > 0); // the first category's, 冒险
        TextView daily = (TextView) tabs.getChildAt(2);
        assertEquals("日常", daily.getText().toString());
        daily.performClick();
        waitFor(() -> comics.getAdapter().getItemCount() == 1 && comics.getChildCount() == 1
                && "猫咪咖啡馆".contentEquals(((TextView) comics.getChildAt(0)).getText()));
        assertEquals("猫咪咖啡馆", ((TextView) comics.getChildAt(0)).getText().toString());

        comics.getChildAt(0).performClick();
        Intent details = shadowOf(categories).getNextStartedActivity();
        assertEquals(ComicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("id"));
        LoginGuard.logout();
    }

    @Test
    public void aRecreatedWelfarePageShowsOneWelfarePage() throws Exception {
        signInNewUser("13900000004");
        WelfareActivity activity = Robolectric.buildActivity(WelfareActivity.class).setup().recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(((WelfareFragment) activity.getSupportFragmentManager().getFragments().get(0)).getFromWelfare());
        LoginGuard.logout();
    }
}
