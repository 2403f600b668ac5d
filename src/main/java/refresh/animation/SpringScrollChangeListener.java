/*
 * Passes each NestedScrollView scroll event to every listener in the SpringScrollView's list, in
 * iteration order, with the new and old scroll positions unchanged.
 */
package refresh.animation;

import androidx.core.widget.NestedScrollView;

import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

import java.util.Iterator;

public final class SpringScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final SpringScrollView scrollView;

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // The list is read on each event, so listeners added after this one was built are still
        // called.
        Iterator<NestedScrollView.OnScrollChangeListener> it = this.scrollView.listeners.iterator();
        while (it.hasNext()) {
            ((NestedScrollView.OnScrollChangeListener) it.next()).onScrollChange(nestedScrollView, i, i2, i3, i4);
        }
    }

    public SpringScrollChangeListener(SpringScrollView springScrollView) {
        this.scrollView = springScrollView;
    }
}
