/*
 * Base activity that keeps each instance in ActivityStackManager's stack from onCreate to
 * onDestroy, forces portrait orientation, passes each touch event to ClickTracker before normal
 * dispatch, and carries ReportApi's reportInfo across recreation in the saved-instance bundle.
 * Tasks put in pendingTasks run the next time the activity resumes. Subclasses must call super in
 * these lifecycle methods to keep the stack and the resumed flag correct.
 */
package app.voice.reading;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tracking.ClickTracker;
import app.api.ReportApi;
import app.dialog.LoadingDialog;
import app.download.install.ActivityStackManager;

public class BaseActivity2 extends Activity {

    public LoadingDialog eventReporter;

    /**
     * Cleared in onPause and set in onResume; it starts true, so it also reads true before the
     * first onResume.
     */
    public boolean resumed = true;
    // Tasks deferred until the activity is resumed
    public List<Runnable> pendingTasks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpeechVoiceManager.getVoiceManager().ensureContext(getApplicationContext());
        // Only API level 26 skips this request; every other level gets portrait.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ActivityStackManager.InstanceHolder.INSTANCE.activities.push(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStackManager.InstanceHolder.INSTANCE.activities.remove(this);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        ReportApi reportApi = ReportApi.ReportApiHolder.instance;
        // The bundle value is used only when the singleton has lost its reportInfo, for example
        // after the process restarts; a value still held in memory wins.
        if (reportApi.reportInfo == null) {
            ReportApi.ReportParams dependData = savedInstanceState.getParcelable("STATE_EVENT_REPORT_DEPEND_DATA");
            reportApi.reportInfo = dependData;
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("STATE_EVENT_REPORT_DEPEND_DATA", ReportApi.ReportApiHolder.instance.reportInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTracker.track(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Each task is removed through the iterator before it runs, so each queued task runs at
        // most once and the list is empty after the loop.
        Iterator<Runnable> iterator = pendingTasks.iterator();
        while (iterator.hasNext()) {
            Runnable next = iterator.next();
            iterator.remove();
            next.run();
        }
    }
}
