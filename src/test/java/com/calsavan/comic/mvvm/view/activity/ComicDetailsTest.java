package com.calsavan.comic.mvvm.view.activity;

import static com.calsavan.comic.mvvm.view.activity.ComicCommentListTest.comments;
import static com.calsavan.comic.TestHosts.signInNewUser;
import static com.calsavan.comic.AdsTest.withText;
import static com.calsavan.comic.mvvm.view.activity.ComicCommentListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.R;
import com.calsavan.comic.TestHosts;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.base.core.util.ActivityNavigator;
import app.state.AppState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The comic details screen against the stand-in, driven as a user taps. */
@RunWith(RobolectricTestRunner.class)
public class ComicDetailsTest {

    @After
    public void closePages() {
        TestHosts.closeOpened();
    }

    static Activity openDetails(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicDetailsActivity.class).putExtra("id", id);
        Activity activity = TestHosts.open(Robolectric.buildActivity(ComicDetailsActivity.class, intent)).get();
        waitFor(() -> activity.findViewById(R.id.llComment).getVisibility() == View.VISIBLE);
        return activity;
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aGuestSeesTheComicItsChaptersAndComments() throws Exception {
        TestHosts.pointAtStandIn();
        Activity page = openDetails("1");

        assertEquals("星海旅人", text(page, R.id.tvComicName));
        assertEquals("青木", text(page, R.id.tvAuthor));
        assertEquals("更新至4话", text(page, R.id.tvUpdate));
        RecyclerView catalog = page.findViewById(R.id.rvCatalog);
        assertEquals(4 + 1, catalog.getAdapter().getItemCount()); // the chapters, then "more"
        catalog.measure(0, 0);
        catalog.layout(0, 0, 1000, 200);
        catalog.getChildAt(4).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the catalog panel
        assertEquals("detail_start_read", text(page, R.id.detail_read));
        assertEquals(Math.min(3, comments("1").size()),
                ((RecyclerView) page.findViewById(R.id.rvComment)).getAdapter().getItemCount());
    }

    @Test
    public void followThenUnfollowChangesTheShelf() throws Exception {
        JsonObject user = signInNewUser("13600000002");
        Activity below = openDetails("3"); // a comic whose page the user went on from
        Activity page = openDetails("2");
        assertEquals("detail_add_shelf", text(page, R.id.detail_shelf));

        page.findViewById(R.id.detail_shelf).performClick();
        waitFor(() -> "detail_in_shelf".equals(text(page, R.id.detail_shelf)));
        assertEquals("[\"2\"]", user.get("follows").toString());
        assertEquals("detail_add_shelf", text(below, R.id.detail_shelf));

        page.findViewById(R.id.detail_shelf).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "detail_add_shelf".equals(text(page, R.id.detail_shelf)));
        assertEquals("[]", user.get("follows").toString());
    }
    @Test
    public void aNonMemberWatchesARewardVideoBeforeReadingAComicThatAsksForOne() throws Exception {
        signInNewUser("13600000006");
        AppState.rewardVodAdGroup = null; // nothing preloaded: the details page loads the video itself
        AppState.ksRewardVideoAd = null;
        ActivityNavigator.activityStack.clear(); // pages of earlier tests must not be the one that starts the reader
        ComicDetailsActivity page = (ComicDetailsActivity) openDetails("2"); // "free": 1
        waitFor(() -> page.getChapterLists() != null);
        page.findViewById(2131296430).performClick(); // read
        waitFor(() -> { // each ad over the page is watched and closed (an interstitial may come first), until one opens the reader
            View close = ReaderTest.closeButton(page.getWindow().getDecorView());
            if (close != null) close.performClick();
            return shadowOf(page).peekNextStartedActivity() != null;
        });

        assertEquals(ComicReadActivityV2.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharingToAWeChatChatHandsWeChatTheComicsTitleAndLink() throws Exception {
        TestHosts.pointAtStandIn();
        Activity page = openDetails("1");
        WXAPIFactory.lastReq = null;
        page.findViewById(R.id.detail_share).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the sheet is shown
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友").performClick();
        waitFor(() -> WXAPIFactory.lastReq != null);

        SendMessageToWX.Req req = WXAPIFactory.lastReq;
        assertEquals(0, req.scene);
        assertEquals("星海旅人", req.message.title);
        assertEquals(AppState.shareUrl + "1", req.message.mediaObject.webpageUrl);
    }
}
