package com.calsavan.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.calsavan.comic.mvvm.view.activity.LoginPasswordActivity;
import com.calsavan.comic.mvvm.view.activity.LoginSmsActivity;
import com.calsavan.comic.mvvm.view.activity.LoginSmsVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.ads.LoginGuard;
import app.base.core.util.ActivityNavigator;
import app.state.AppState;
import stubs.server.StubServer;

/** Signing in by password, by SMS code and by the carrier's one-click login against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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

    /** Runs the main looper until the condition holds (answers arrive from the server's thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordThenStoresTheUser() throws Exception {
        LoginPasswordActivity page = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        type(page, R.id.et_mobile, "13800000000");
        type(page, R.id.et_password, "wrong-password");
        page.findViewById(R.id.tv_login).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        assertNull(AppState.userToken);

        type(page, R.id.et_password, "secret123");
        page.findViewById(R.id.tv_login).performClick();
        waitFor(page::isFinishing); // event 103

        assertEquals("13800000000", StubServer.state().userBy("id", AppState.userInfo.getId()).get("mobile").getAsString());
        assertTrue(StubServer.state().tokens.containsKey(AppState.userToken));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0)
                .getString("userInfo", "").contains(AppState.userToken));
    }

    @Test
    public void anInvalidMobileIsRefusedBeforeAnyRequest() {
        LoginPasswordActivity page = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        type(page, R.id.et_mobile, "1380000000");
        type(page, R.id.et_password, "secret123");
        assertFalse(page.findViewById(R.id.tv_login).isEnabled());

        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        type(sms, R.id.et_mobile, "23800000000");
        sms.findViewById(R.id.tv_get_code).performClick();
        assertNull(shadowOf(sms).getNextStartedActivity());
        assertFalse(StubServer.state().smsCodes.containsKey("23800000000"));
    }

    @Test
    public void oneClickLoginSignsInTheNumberOfAChinaMobileSim() throws Exception {
        ShadowTelephonyManager phone = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
        phone.setSimOperator("46000");
        phone.setLine1Number("13812340000");
        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        waitFor(sms::isFinishing);

        assertEquals("13812340000", StubServer.state().userBy("id", AppState.userInfo.getId()).get("mobile").getAsString());
    }

    @Test
    public void smsLoginWithTheTextedCode() throws Exception {
        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        type(sms, R.id.et_mobile, "13922223333");
        sms.findViewById(R.id.tv_get_code).performClick();
        Intent next = shadowOf(sms).getNextStartedActivity();
        assertEquals(LoginSmsVerifyActivity.class.getName(), next.getComponent().getClassName());

        LoginSmsVerifyActivity verify = Robolectric.buildActivity(LoginSmsVerifyActivity.class, next).setup().get();
        waitFor(() -> StubServer.state().smsCodes.containsKey("13922223333"));
        type(verify, R.id.et, StubServer.state().smsCodes.get("13922223333"));
        verify.findViewById(R.id.text_first).performClick();
        waitFor(verify::isFinishing);

        assertTrue(sms.isFinishing());
        assertEquals("13922223333", StubServer.state().userBy("id", AppState.userInfo.getId()).get("mobile").getAsString());
        assertFalse(StubServer.state().smsCodes.containsKey("13922223333")); // a code works once
    }
}
