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
import android.widget.TextView;

import com.calsavan.comic.mvvm.view.activity.LoginPasswordActivity;
import com.calsavan.comic.mvvm.view.activity.SafeActivity;
import com.calsavan.comic.mvvm.view.activity.SafeBindMobileActivity;
import com.calsavan.comic.mvvm.view.activity.SafeCancelActivity;
import com.calsavan.comic.mvvm.view.activity.SafeChangeBindMobileActivity;
import com.calsavan.comic.mvvm.view.activity.SafeChangePasswordActivity;
import com.calsavan.comic.mvvm.view.activity.SafeSetPasswordActivity;
import com.calsavan.comic.mvvm.view.activity.TeenagerActivity;
import com.calsavan.comic.mvvm.view.activity.TeenagerPasswordReconfirmActivity;
import com.google.gson.JsonObject;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.LoginGuard;
import app.base.core.util.ActivityNavigator;
import app.state.AppState;
import stubs.server.StubServer;

/** Account safety (set / change password, bind / change mobile, cancel the account) and teen mode. */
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
        TestHosts.closeOpened();
        LoginGuard.logout(); // the next test class starts signed out
    }

    /** The safety page once its info has loaded. */
    private static SafeActivity openSafe() throws Exception {
        SafeActivity safe = TestHosts.open(Robolectric.buildActivity(SafeActivity.class)).get();
        waitFor(() -> safe.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        return safe;
    }

    private static String shown(SafeActivity safe, int id) {
        return ((TextView) safe.findViewById(id)).getText().toString();
    }

    /** Types the mobile, taps the page's get-code button and types the code the stand-in texted. */
    private static void typeCode(SafeBindMobileActivity page, String mobile) throws Exception {
        type(page, R.id.edit_a, mobile);
        page.findViewById(R.id.tv_resend).performClick();
        waitFor(() -> StubServer.state().smsCodes.containsKey(mobile));
        type(page, R.id.edit_b, StubServer.state().smsCodes.get(mobile));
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

        SafeActivity safe = openSafe();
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
    public void aUserWithoutPasswordSetsOne() throws Exception {
        JsonObject user = TestHosts.signInNewUser("15200000001"); // an SMS sign-up has no password
        SafeActivity safe = openSafe();
        assertEquals("not_set_password", shown(safe, R.id.tv_password));
        safe.findViewById(R.id.cl_password).performClick();

        SafeSetPasswordActivity set = (SafeSetPasswordActivity) TestHosts.nextStarted(safe);
        type(set, R.id.edit_a, "firstpw1");
        set.findViewById(R.id.text_c).performClick();
        waitFor(set::isFinishing);
        assertEquals("firstpw1", user.get("password").getAsString());
        waitFor(() -> shown(safe, R.id.tv_password).equals("modify_password"));
    }

    @Test
    public void aUserWithoutMobileBindsOne() throws Exception {
        TestHosts.signInNewUser("15200000002").remove("mobile"); // as an account made by QQ or WeChat
        SafeActivity safe = openSafe();
        assertEquals("text_not_bind", shown(safe, R.id.tv_status_mobile));
        safe.findViewById(R.id.cl_mobile).performClick();

        SafeBindMobileActivity bind = (SafeBindMobileActivity) TestHosts.nextStarted(safe);
        typeCode(bind, "15200000003");
        bind.findViewById(R.id.text_c).performClick();
        waitFor(bind::isFinishing);
        assertEquals(AppState.userInfo.getId(), StubServer.state().userBy("mobile", "15200000003").get("id").getAsString());
        waitFor(() -> shown(safe, R.id.tv_status_mobile).equals("15200000003"));
        assertEquals(View.VISIBLE, safe.findViewById(R.id.cl_password).getVisibility());
    }

    @Test
    public void theBoundMobileIsChangedAfterTheConfirm() throws Exception {
        JsonObject user = TestHosts.signInNewUser("15200000004");
        SafeActivity safe = openSafe();
        assertEquals("15200000004", shown(safe, R.id.tv_status_mobile));
        safe.findViewById(R.id.cl_mobile).performClick();
        assertNull(shadowOf(safe).getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        SafeChangeBindMobileActivity change = (SafeChangeBindMobileActivity) TestHosts.nextStarted(safe);
        typeCode(change, "15200000005");
        change.findViewById(R.id.text_c).performClick();
        waitFor(change::isFinishing);
        assertEquals("15200000005", user.get("mobile").getAsString());
        waitFor(() -> shown(safe, R.id.tv_status_mobile).equals("15200000005"));
    }

    @Test
    public void cancellingTheAccountRemovesItAndSignsOut() throws Exception {
        JsonObject user = TestHosts.signInNewUser("15200000006");
        SafeActivity safe = openSafe();
        safe.findViewById(R.id.cl_cancel).performClick();

        SafeCancelActivity cancel = (SafeCancelActivity) TestHosts.nextStarted(safe);
        type(cancel, R.id.edit_a, "no longer reading");
        cancel.findViewById(R.id.text_c).performClick();
        waitFor(cancel::isFinishing);
        assertFalse(StubServer.state().users.contains(user));
        assertFalse(StubServer.state().tokens.containsValue(user.get("id").getAsString()));
        assertFalse(LoginGuard.isLoggedIn());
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
