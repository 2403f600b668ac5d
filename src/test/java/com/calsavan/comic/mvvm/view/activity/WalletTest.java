package com.calsavan.comic.mvvm.view.activity;

import static com.calsavan.comic.TestHosts.signInNewUser;
import static com.calsavan.comic.TestHosts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.calsavan.comic.mvvm.view.utils.PayHelper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ads.LoginGuard;
import app.ui.binding.BannerBinding2;
import stubs.server.PayEndpoints;

/** Buying coins in the wallet against the stand-in: a pack, its channel, the order, the paid balance. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @After
    public void signOut() {
        LoginGuard.logout();
        PayHelper.requests.clear();
    }

    @Test
    public void aPaidCoinPackRaisesTheBalance() throws Exception {
        PayHelper.requests.clear();
        JsonObject user = signInNewUser("13700000201");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Intent intent = new Intent().putExtra("form", "minePage").putExtra("comicId", "");
        ActivityController<WalletActivity> controller = Robolectric.buildActivity(WalletActivity.class, intent).setup();
        BannerBinding2 binding = (BannerBinding2) controller.get().getViewBinding();
        waitFor(() -> binding.list.getChildCount() > 0);

        binding.list.getChildAt(0).performClick(); // 100 coins
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // WeChat pay
        waitFor(() -> PayEndpoints.lastOrder() != null && !PayHelper.requests.isEmpty());
        JsonObject order = PayEndpoints.lastOrder();
        assertEquals("COIN_100", order.get("itemId").getAsString());
        assertTrue(PayHelper.requests.get(PayHelper.requests.size() - 1).startsWith("wechat:"));

        PayEndpoints.markPaid(order.get("orderNo").getAsString());
        controller.pause().resume(); // back from the pay app: closing the question checks the order
        AlertDialog check = ShadowAlertDialog.getLatestAlertDialog();
        check.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> binding.subtitleText.getText().toString().equals(user.get("score").getAsString()));
        assertEquals(user.get("score").getAsString(), binding.subtitleText.getText().toString());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing()); // 充值成功
    }
}
