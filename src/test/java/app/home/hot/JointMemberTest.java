package app.home.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calsavan.comic.TestHosts;
import com.calsavan.comic.mvvm.view.activity.JointMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The joint-member page opened from the VIP page loads from the joint-member host setting and counts its coupon down. */
@RunWith(RobolectricTestRunner.class)
public class JointMemberTest {

    @Test
    public void loadsFromItsHostForTheCodeItWasOpenedWith() throws Exception {
        TestHosts.pointAtStandIn();
        JointMemberActivity activity = Robolectric.buildActivity(JointMemberActivity.class,
                new Intent().putExtra("pay", "vipBookRights")).setup().get();
        JointMemberFragment page = (JointMemberFragment) activity.getSupportFragmentManager().getFragments().get(0);
        int[] answers = {0};
        page.jointMemberViewModel.getJointMember().observeForever(bean -> answers[0]++);
        for (int i = 0; i < 150 && answers[0] < 2; i++) { // the load, and the reload once the page is shown
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(200, page.jointMemberViewModel.getJointMember().getValue().getCode());
        assertEquals("vipBookRights", page.jointMemberViewModel.getResource());
        String shown = page.mBinding.tvCountdown.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String later = page.mBinding.tvCountdown.getText().toString();
        assertTrue(shown + " " + later, shown.startsWith("00:") && later.startsWith("00:29:5") && later.compareTo(shown) < 0);
    }
}
