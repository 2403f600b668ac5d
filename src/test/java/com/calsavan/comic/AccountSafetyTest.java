package com.calsavan.comic;

import static com.calsavan.comic.LoginTest.type;
import static com.calsavan.comic.LoginTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calsavan.comic.mvvm.view.activity.LoginPasswordActivity;
import com.calsavan.comic.mvvm.view.activity.SafeActivity;
import com.calsavan.comic.mvvm.view.activity.SafeChangePasswordActivity;
import com.calsavan.comic.mvvm.view.activity.TeenagerActivity;
import com.calsavan.comic.mvvm.view.activity.TeenagerPasswordReconfirmActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.LoginGuard;
import app.base.core.util.ActivityNavigator;
import app.state.AppState;
import stubs.server.StubServer;

/** Account safety (change password) and teen mode. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafetyTest {

    @BeforeClass
    public static void server() {
        TestHosts.pointAtStandIn();
    }

    @Before
    public void loggedOut() {
        ActivityNavigator.activityStack.clear();
        LoginGuard.logout();
    }

    @After
    public void signOut() {
        LoginGuard.logout(); // the next test class starts signed out
    }

    private static void passwordLogin(String mobile, String password) throws Exception {
        ShadowToast.reset();
        LoginPasswordActivity page = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        type(page, R.id.et_mobile, mobile);
        type(page, R.id.et_password, password);
        page.findViewById(R.id.tv_login).performClick();
        waitFor(() -> page.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("id", "30001");
        user.addProperty("mobile", "13700000001");
        user.addProperty("password", "oldpass1");
        user.addProperty("username", "safety");
        StubServer.state().users.add(user);
        passwordLogin("13700000001", "oldpass1");
        assertTrue(LoginGuard.isLoggedIn());

        SafeActivity safe = Robolectric.buildActivity(SafeActivity.class).setup().get();
        waitFor(() -> safe.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        safe.findViewById(R.id.cl_password).performClick();
        Intent next = shadowOf(safe).getNextStartedActivity();
        assertEquals("13700000001", next.getStringExtra("mobile"));

        SafeChangePasswordActivity change = Robolectric.buildActivity(SafeChangePasswordActivity.class, next).setup().get();
        waitFor(() -> StubServer.state().smsCodes.containsKey("13700000001"));
        type(change, R.id.edit_a, "newpass2");
        type(change, R.id.edit_b, StubServer.state().smsCodes.get("13700000001"));
        change.findViewById(R.id.text_c).performClick();
        waitFor(change::isFinishing);

        LoginGuard.logout();
        passwordLogin("13700000001", "oldpass1");
        assertFalse(LoginGuard.isLoggedIn());
        passwordLogin("13700000001", "newpass2");
        assertEquals("30001", AppState.userInfo.getId());
    }

    @Test
    public void teenModePasswordIsSetThenConfirmed() {
        TeenagerActivity first = Robolectric.buildActivity(TeenagerActivity.class).setup().get();
        type(first, R.id.code_view, "1234");
        first.findViewById(R.id.hint_text).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();

        TeenagerPasswordReconfirmActivity confirm = Robolectric.buildActivity(TeenagerPasswordReconfirmActivity.class, next).setup().get();
        type(confirm, R.id.code_view, "4321");
        confirm.findViewById(R.id.hint_text).performClick();
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(app.getSharedPreferences("teenagerStatus", 0).getBoolean("teenagerStatus", false));

        type(confirm, R.id.code_view, "1234");
        confirm.findViewById(R.id.hint_text).performClick();
        assertTrue(app.getSharedPreferences("teenagerStatus", 0).getBoolean("teenagerStatus", false));
        assertEquals("1234", app.getSharedPreferences("teenagerPassword", 0).getString("teenagerPassword", null));
        assertTrue(confirm.isFinishing());
        assertTrue(first.isFinishing());
    }
}
