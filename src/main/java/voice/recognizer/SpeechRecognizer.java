/*
 * Wraps a speech SDK event manager for recognition, registering the listener on creation, then
 * cancelling and unregistering on release. While the static active flag is set, a new instance
 * creates no manager.
 */
package voice.recognizer;

import android.content.Context;
import android.util.Log;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;

public class SpeechRecognizer {

    public EventManager manager;
    public EventListener listener;
    /**
     * Shared by all instances and volatile so other threads see the latest value; release clears
     * it.
     */
    public static volatile boolean active;

    public SpeechRecognizer(Context context, EventListener listener) {
        if (active) {
            release();
            return;
        }
        active = true;
        this.listener = listener;
        manager = EventManagerFactory.create(context, "asr");
        if (manager != null) {
            manager.registerListener(listener); //  EventListener 中 onEvent方法
        }
    }

    public void release() {
        if (manager == null) {
            return;
        }
        Log.e("==MyRecognizer==", "取消识别");
        if (!active) {
            Log.e("==MyRecognizer==", "elease() was called");
        } else {
            if (manager != null) {
                // Stops any ongoing recognition with an empty JSON parameter before the listener
                // is unregistered.
                manager.send("asr.cancel", "{}", null, 0, 0);
            }
        }
        if (manager != null) {
            manager.unregisterListener(listener);
        }
        // A null manager makes later release calls return at once.
        manager = null;
        active = false;
    }

}
