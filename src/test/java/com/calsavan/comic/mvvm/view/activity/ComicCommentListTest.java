package com.calsavan.comic.mvvm.view.activity;

import static com.calsavan.comic.TestHosts.signInNewUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.R;
import com.calsavan.comic.TestHosts;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.base.core.util.ActivityNavigator;
import stubs.server.StubServer;

/** A comic's comment list against the stand-in: posting, the empty post, liking; a comment's details page:
 *  its replies, answering, liking a reply. */
@RunWith(RobolectricTestRunner.class)
public class ComicCommentListTest {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    static JsonArray comments(String comicId) {
        for (JsonElement comic : StubServer.state().comics) {
            if (comic.getAsJsonObject().get("id").getAsString().equals(comicId)) {
                return comic.getAsJsonObject().getAsJsonArray("comments");
            }
        }
        return null;
    }

    static String text(RecyclerView list, int row, int id) {
        return text(list.getChildAt(row), id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private ActivityController<ComicCommentListActivity> opened;

    /** The page goes with its test: its layout listener must not run after the test's app is gone. */
    @After
    public void close() {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        TestHosts.closeOpened();
    }

    ComicCommentListActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicCommentListActivity.class)
                .putExtra("comic", "{\"id\":\"1\",\"title\":\"星海旅人\",\"heat\":9800}");
        opened = Robolectric.buildActivity(ComicCommentListActivity.class, intent).setup();
        ComicCommentListActivity page = opened.get();
        RecyclerView rows = page.findViewById(R.id.rv);
        waitFor(() -> rows.getChildCount() > 0);
        return page;
    }

    @Test
    public void aPostedCommentComesFirstUnderLatest() throws Exception {
        signInNewUser("13600000003");
        ComicCommentListActivity page = open();
        int before = comments("1").size();
        ((EditText) page.findViewById(R.id.etComment)).setText("好看！");
        page.findViewById(R.id.message_send_label).performClick();
        RecyclerView rows = page.findViewById(R.id.rv);
        // The post's own reload (still hot first) lands before latest is asked for, so it can't replace that list.
        waitFor(() -> rows.getAdapter().getItemCount() == before + 1);

        page.findViewById(R.id.comment_latest_frame).performClick();
        waitFor(() -> rows.getChildCount() > 0 && "好看！".equals(text(rows, 0, R.id.stretchText)));
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        signInNewUser("13600000004");
        ComicCommentListActivity page = open();
        int before = comments("1").size();
        ((EditText) page.findViewById(R.id.etComment)).setText("   ");
        page.findViewById(R.id.message_send_label).performClick();

        assertEquals("review_empty_warn", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertEquals(before, comments("1").size());
    }

    @Test
    public void likeAndUnlikeToggleTheCount() throws Exception {
        JsonObject user = signInNewUser("13600000005");
        ComicCommentListActivity page = open();
        RecyclerView rows = page.findViewById(R.id.rv);
        String count = text(rows, 0, R.id.info2);

        rows.getChildAt(0).findViewById(R.id.layoutB).performClick();
        waitFor(() -> !count.equals(text(rows, 0, R.id.info2)));
        assertEquals(Integer.parseInt(count) + 1, Integer.parseInt(text(rows, 0, R.id.info2)));
        JsonArray likedBy = comments("1").get(0).getAsJsonObject().getAsJsonArray("likedBy");
        assertTrue(likedBy.contains(user.get("id")));

        rows.getChildAt(0).findViewById(R.id.layoutB).performClick();
        waitFor(() -> count.equals(text(rows, 0, R.id.info2)));
        assertFalse(likedBy.contains(user.get("id")));
    }

    /** The comment's details page, as an interact message opens it: the comment, its replies, the reply box. */
    @Test
    public void anInteractMessageOpensTheCommentWhereAReplyIsPosted() throws Exception {
        JsonObject user = signInNewUser("15000000001");
        ActivityNavigator.activityStack.clear();
        MessageActivity messages = TestHosts.open(Robolectric.buildActivity(MessageActivity.class)).get();
        messages.findViewById(R.id.message_tab_interact).performClick();
        RecyclerView rows = messages.findViewById(R.id.message_interact);
        waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(messages).getNextStartedActivity();
        ComicCommentDetailsActivity page = TestHosts.open(Robolectric.buildActivity(ComicCommentDetailsActivity.class, intent)).get();
        RecyclerView replies = page.findViewById(R.id.reply_list);
        View comment = page.findViewById(R.id.reply_comment);
        waitFor(() -> replies.getChildCount() > 0 && "画风很棒，期待更新！".equals(text(comment, R.id.stretchText)));
        assertEquals("同感", text(replies, 0, R.id.stretchText));
        int before = comments("1").get(0).getAsJsonObject().getAsJsonArray("replies").size();
        assertEquals("全部回复(" + before + ")", ((TextView) page.findViewById(R.id.reply_count)).getText().toString());

        ((EditText) page.findViewById(R.id.reply_input)).setText("说得对");
        page.findViewById(R.id.reply_send).performClick();
        waitFor(() -> replies.getChildCount() == before + 1);
        assertEquals("说得对", text(replies, before, R.id.stretchText));
        JsonObject reply = comments("1").get(0).getAsJsonObject().getAsJsonArray("replies").get(before).getAsJsonObject();
        assertEquals(user.get("id"), reply.get("userId"));
    }

    @Test
    public void aLikedReplyCountsOnce() throws Exception {
        JsonObject user = signInNewUser("15000000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicCommentDetailsActivity.class).putExtra("commentId", "1");
        ComicCommentDetailsActivity page = TestHosts.open(Robolectric.buildActivity(ComicCommentDetailsActivity.class, intent)).get();
        RecyclerView replies = page.findViewById(R.id.reply_list);
        waitFor(() -> replies.getChildCount() > 0);
        String count = text(replies, 0, R.id.info2);

        replies.getChildAt(0).findViewById(R.id.layoutB).performClick();
        waitFor(() -> !count.equals(text(replies, 0, R.id.info2)));
        assertEquals(Integer.parseInt(count) + 1, Integer.parseInt(text(replies, 0, R.id.info2)));
        JsonArray likedBy = comments("1").get(0).getAsJsonObject().getAsJsonArray("replies").get(0).getAsJsonObject().getAsJsonArray("likedBy");
        assertTrue(likedBy.contains(user.get("id")));

        replies.getChildAt(0).findViewById(R.id.layoutB).performClick();
        waitFor(() -> count.equals(text(replies, 0, R.id.info2)));
        assertFalse(likedBy.contains(user.get("id")));
    }
}
