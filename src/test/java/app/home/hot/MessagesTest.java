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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.LoginGuard;
import app.state.AppState;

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
}
