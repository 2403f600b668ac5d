/*
 * Uncaught-exception handler that reports crashes whose message mentions the voice-read SDK
 * package, then passes every exception on to the handler that was installed before it. For a
 * matching crash it builds the stack-trace text, gathers the app, ad-slot and user IDs from the
 * SDK's ad manager, and sends them as error data through the ad API.
 */
package app.voice.ui.anim;

import com.meltara.speech.voicereadsdk.bean.VoiceConfig;
import com.meltara.speech.voicereadsdk.bean.req.UploadErrorData;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import voicesdk.banner.VoiceSdkHelper;
import app.api.AdApi;
import app.request.RequestParams;

public class CrashReporter implements Thread.UncaughtExceptionHandler {
    /**
     * Read when this object is constructed, so it holds whichever handler was the default before
     * this one replaced it.
     */
    public Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        String message = e.getLocalizedMessage();
        // The filter checks the message text, not the stack frames, and a null message skips the
        // report.
        if (message != null && message.contains("com.meltara.speech.voicereadsdk")) {
            StringBuilder crash;
            // The text follows printStackTrace's layout: the exception's toString, then one "\tat
            // frame" line per element. Causes are not included.
            crash = new StringBuilder(e + "\n");
            for (StackTraceElement element : e.getStackTrace()) {
                crash.append("\tat ").append(element).append("\n");
            }

            String appId = "";
            VoiceConfig voiceConfig = SpeechVoiceSdk.getAdManger().getVoiceConfig();
            if (voiceConfig != null) {
                appId = SpeechVoiceSdk.getAdManger().getVoiceConfig().getAppId();
                // Each ID falls back to an empty string when the config, slot or value is missing,
                // so the report is always built from non-null strings.
                if (appId == null) {
                    appId = "";
                }
            }

            String advertId = "";
            String userId = "";
            String uid = "";
            if (SpeechVoiceSdk.getAdManger().getAdSlot() != null) {
                advertId = SpeechVoiceSdk.getAdManger().getAdSlot().getResourceId();
                if (advertId == null) {
                    advertId = "";
                }
                userId = SpeechVoiceSdk.getAdManger().getAdSlot().getUserId();
                if (userId == null) {
                    userId = "";
                }
                uid = SpeechVoiceSdk.getAdManger().getAdSlot().getMediaUserId();
                if (uid == null) {
                    uid = "";
                }
            }
            String logId = "";
            UploadErrorData uploadErrorData = new UploadErrorData(logId, appId, advertId, userId, uid, crash.toString(), 2);
            //上报异常
            VoiceSdkHelper.execute(AdApi.AdApiHolder.instance.service.reportErrorData(RequestParams.of(uploadErrorData)));
        }

        // Runs whether or not a report was sent, so the usual crash handling still happens.
        defaultHandler.uncaughtException(t, e);
    }
}
