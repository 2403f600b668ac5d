package ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import app.step.StepChain;

/** The guide tip shows its panel, fades its text in at the end, and then the next step runs. */
@RunWith(RobolectricTestRunner.class)
public class GuideStepTest {

    @Test
    public void theGuideTipEndsAndTheChainGoesOn() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        View panel = new View(page);
        View text = new View(page);
        View button = new View(page);
        panel.setVisibility(View.INVISIBLE);
        text.setVisibility(View.INVISIBLE);
        button.setVisibility(View.INVISIBLE);
        StepChain chain = new StepChain(Arrays.asList(new GuideAnimator(panel, text, null), new DualFadeAnimator(button, null)));

        chain.proceed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.INVISIBLE, text.getVisibility());
        assertEquals(View.INVISIBLE, button.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(chain.state.completed);
    }
}
