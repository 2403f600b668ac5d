// Stand-in for the Baidu speech SDK's EventManagerFactory (com.baidu.speech). There is no microphone
// or recognizer here: a recording "recognises" as the text the start or a test set with
// setSpokenText; no text means nothing was said.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class EventManagerFactory {

    private static volatile String spokenText = "";

    /** What the user says into the microphone on the next recordings. */
    public static void setSpokenText(String text) {
        spokenText = text == null ? "" : text;
    }

    public static EventManager create(Context context, String name) {
        return new Recognizer();
    }

    static class Recognizer implements EventManager {
        private final List<EventListener> listeners = new ArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());
        private String outfile;
        private boolean recording;

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("asr.start".equals(name)) {
                recording = true;
                try {
                    outfile = new JSONObject(params).optString("outfile", null);
                } catch (Exception e) {
                    outfile = null;
                }
            } else if ("asr.stop".equals(name) && recording) {
                recording = false;
                finish(spokenText);
            } else if ("asr.cancel".equals(name)) {
                recording = false;
            }
        }

        /** Writes the "recording" to the outfile, then reports the text and the end. */
        private void finish(String text) {
            if (outfile != null) {
                try (FileOutputStream out = new FileOutputStream(outfile)) {
                    out.write(text.getBytes("UTF-8"));
                } catch (Exception ignored) {
                }
            }
            handler.post(() -> {
                if (text.isEmpty()) {
                    emit("asr.finish", "{\"error\":3,\"sub_error\":3101}");
                } else {
                    try {
                        JSONObject partial = new JSONObject();
                        partial.put("result_type", "final_result");
                        partial.put("best_result", text);
                        emit("asr.partial", partial.toString());
                    } catch (Exception ignored) {
                    }
                    emit("asr.finish", "{\"error\":0,\"sub_error\":0}");
                }
            });
        }

        private void emit(String name, String params) {
            for (EventListener listener : new ArrayList<>(listeners)) {
                listener.onEvent(name, params, null, 0, 0);
            }
        }

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }
    }
}
