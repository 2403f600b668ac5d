package app.home.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.R;
import com.calsavan.comic.TestHosts;
import com.calsavan.comic.mvvm.view.activity.MessageActivity;
import com.calsavan.comic.mvvm.view.activity.MessageDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.LoginGuard;
import app.state.AppState;
import stubs.server.StubServer;

/** The system message list: a tapped message is marked read on the server and opens with its data. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @After
    public void signOut() {
        LoginGuard.logout(); // the next test class starts signed out
    }

    @Test
    public void tappedMessageIsMarkedReadAndOpened() throws Exception {
        TestHosts.signInNewUser("13700000011");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        TestHosts.waitFor(() -> list.getChildCount() > 0);
        assertTrue(TestHosts.post("message/system_list", "page=1&limit=30", AppState.userToken).contains("\"unread\":1"));

        list.getChildAt(0).performClick();
        TestHosts.waitFor(() -> list.getChildAt(0).findViewById(R.id.msg_unread).getVisibility() != 0);

        assertTrue(TestHosts.post("message/system_list", "page=1&limit=30", AppState.userToken).contains("\"unread\":0"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("data").contains("欢迎"));
    }

    @Test
    public void aFailedLoadMoreAsksForThatPageAgain() throws Exception {
        TestHosts.signInNewUser("13700000012");
        JsonArray system = StubServer.state().messages.getAsJsonArray("system");
        JsonArray seeded = system.deepCopy();
        for (int id = 2; id <= 31; id++) { // a second page of one message
            JsonObject message = system.get(0).getAsJsonObject().deepCopy();
            message.addProperty("id", String.valueOf(id));
            system.add(message);
        }
        try {
            MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
            SystemMessageFragment page = (SystemMessageFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.message_system);
            TestHosts.waitFor(() -> page.adapter.getItemCount() == 30);
            String token = AppState.userToken;
            AppState.userToken = "expired";
            new SystemMessageFragment.RefreshListener(page).onLoadMore();
            TestHosts.waitFor(() -> page.page == 1); // the refused load-more has come back
            AppState.userToken = token;
            new SystemMessageFragment.RefreshListener(page).onLoadMore();
            TestHosts.waitFor(() -> page.adapter.getItemCount() == 31);

            assertEquals(31, page.adapter.getItemCount());
        } finally {
            StubServer.state().messages.add("system", seeded);
        }
    }
}
