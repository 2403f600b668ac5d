package com.calsavan.comic.mvvm.view.activity;

import static com.calsavan.comic.TestHosts.signInNewUser;
import static com.calsavan.comic.TestHosts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calsavan.comic.R;
import com.calsavan.comic.mvvm.view.utils.PayHelper;
import com.calsavan.comic.TestHosts;
import com.calsavan.comic.mvvm.model.bean.UserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ads.LoginGuard;
import app.state.AppState;
import stubs.server.PayEndpoints;

/** Buying VIP on the VIP page against the stand-in: items and price, an unpaid order, a paid one. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    static ActivityController<Vip2Activity> open() throws InterruptedException {
        Intent intent = new Intent().putExtra("form", "minePage").putExtra("comicId", "");
        ActivityController<Vip2Activity> controller = Robolectric.buildActivity(Vip2Activity.class, intent).setup();
        Vip2Activity page = controller.get();
        waitFor(() -> page.getBinding().rv.getChildCount() > 0 && page.getBinding().rvSvip.getChildCount() > 0);
        return controller;
    }

    @Test
    public void listsTheItemsAndSelectingOneUpdatesThePrice() throws Exception {
        signInNewUser("13700000101");
        Vip2Activity page = open().get();
        // the year card (VIP_365) is on its own and chosen first
        assertEquals("198", page.getBinding().money.getText().toString());
        View monthCard = page.getBinding().rv.getChildAt(0);
        assertEquals("月卡", ((android.widget.TextView) monthCard.findViewById(R.id.svip_item_title)).getText().toString());

        monthCard.findViewById(R.id.item_pay).performClick();
        assertEquals("25", page.getBinding().money.getText().toString());
        assertEquals("vip_discount_prefix5", page.getBinding().tvDiscount.getText().toString());
    }

    @Test
    public void aTouristWhoChoosesToLogInFirstGetsTheLoginPage() throws Exception {
        JsonObject user = signInNewUser("13700000104");
        user.addProperty("isTourist", 1); // a tourist account, as the app sees on its next user refresh
        LoginGuard.saveUser(new Gson().fromJson(TestHosts.post("my/ref_user", "", AppState.userToken),
                new TypeToken<Bean<UserInfo>>() {}.getType()));
        Vip2Activity page = open().get();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // earlier starts

        page.findViewById(2131297797).performClick(); // pay
        ShadowAlertDialog.getLatestAlertDialog().findViewById(2131297792).performClick(); // 登录后支付
        assertEquals(LoginSmsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOrderStaysUnpaidUntilMarkedPaidThenTheVipShowsAfterRefresh() throws Exception {
        JsonObject user = signInNewUser("13700000102");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ActivityController<Vip2Activity> controller = open();
        Vip2Activity page = controller.get();

        page.getBinding().tvPay.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // WeChat pay
        waitFor(() -> PayEndpoints.lastOrder() != null && !PayHelper.requests.isEmpty());
        JsonObject order = PayEndpoints.lastOrder();
        assertEquals("VIP_365", order.get("itemId").getAsString());
        assertTrue(PayHelper.requests.get(PayHelper.requests.size() - 1).startsWith("wechat:orderNo=" + order.get("orderNo").getAsString()));

        // back from the pay app: the check finds the order unpaid, and nothing is granted
        controller.pause().resume();
        AlertDialog check = ShadowAlertDialog.getLatestAlertDialog();
        check.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != check);
        assertEquals(check, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(0, user.get("isvip").getAsInt());
        assertEquals(View.INVISIBLE, page.getBinding().tvTime.getVisibility());

        PayEndpoints.markPaid(order.get("orderNo").getAsString());
        pull(page.getBinding().sl);
        waitFor(() -> page.getBinding().tvTime.getVisibility() == View.VISIBLE);
        assertEquals("vip_expire_prefix" + user.get("vipetime").getAsString(), page.getBinding().tvTime.getText().toString());
        assertEquals(View.VISIBLE, page.getBinding().ivNameplateVip.getVisibility());
    }

    @Test
    public void backLeavesAtOnceWhenTheCouponOfferIsTaken() throws Exception {
        JsonObject user = signInNewUser("13700000103");
        Vip2Activity page = open().get();

        page.onBackPressed(); // the offer on leaving
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> page.getBinding().couponGroup.getVisibility() == View.VISIBLE);
        assertTrue(user.has("couponAt"));
        assertEquals("193", page.getBinding().money.getText().toString());
        assertFalse(page.isFinishing());

        page.onBackPressed(); // no second offer
        waitFor(page::isFinishing);
        assertTrue(page.isFinishing());
    }

    /** Pulls the page down past its refresh distance, as a finger does. */
    static void pull(SpringLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 1500, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 1500, 0));
    }
}
