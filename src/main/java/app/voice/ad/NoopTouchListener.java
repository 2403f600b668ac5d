/*
 * Blocks touches on a RecyclerView: intercepting every event sends the rest of each gesture to
 * onTouchEvent, which ignores it, so items receive nothing.
 */
package app.voice.ad;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class NoopTouchListener implements RecyclerView.OnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
