/*
 * Consumes recognizer events for one VoiceContext and keeps the latest final transcript. When
 * recognition ends, it either submits that transcript through the context's AdVoiceHandler or maps
 * the recognizer's error to an SDK code. Partial events only update context.bestResult, which the
 * finish event reads, so a run with no qualifying partial submits the initial empty string. Every
 * submit and error call is skipped when the context has no handler. A new Gson instance parses
 * each event's JSON params.
 */
package miledex.speech.session;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.speech.EventListener;
import com.google.gson.Gson;
import com.meltara.speech.voicereadsdk.bean.BaiDuSpeechFinish;
import com.meltara.speech.voicereadsdk.bean.BaiDuSpeechPartial;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;

public final class RecognitionEventListener implements EventListener {
    public final VoiceContext context;

    public RecognitionEventListener(VoiceContext context) { this.context = context; }

    @Override
    public final void onEvent(String name, String params, byte[] data, int offset, int length) {
        // Only partials whose result_type is final_result and whose best_result is non-empty
        // replace the stored text, so intermediate hypotheses never reach the server and a later
        // final result overwrites an earlier one.
        if (name.equals("asr.partial")) {
            BaiDuSpeechPartial partial;
            try {
                partial = (BaiDuSpeechPartial)(new Gson()).fromJson(params, BaiDuSpeechPartial.class);
                if (!TextUtils.isEmpty(partial.getResult_type()) && partial.getResult_type().equals("final_result") && !TextUtils.isEmpty(partial.getBest_result())) {
                    this.context.bestResult = partial.getBest_result();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (name.equals("asr.finish")) {
            BaiDuSpeechFinish finish;
            try {
                finish = (BaiDuSpeechFinish)(new Gson()).fromJson(params, BaiDuSpeechFinish.class);
                // An error of 0 is treated as success and triggers submission of the stored
                // transcript.
                if (finish.getError() == 0) {
                    if (context.handler != null) {
                        context.handler.submitVoiceAudio(this.context.bestResult);
                    }
                } else {
                    int subError = finish.getSub_error();
                    Log.e("MyLogger", "baiDuSpeechFinish subError = " + subError);
                    // Map recognizer sub-errors to SDK error codes
                    switch(subError) {
                        case 1000:
                        case 1001:
                        case 1002:
                        case 1003:
                        case 1004:
                        case 1005:
                        case 1006:
                            subError = VoiceConstant.NET_ERROR_CODE;
                            break;
                        default:
                            switch(subError) {
                                case 2000:
                                case 2001:
                                case 2002:
                                case 2003:
                                case 2004:
                                case 2005:
                                case 2006:
                                    subError = VoiceConstant.NET_ERROR_CODE;
                                    break;
                                case 2100:
                                    subError = VoiceConstant.NET_ERROR_CODE;
                                    break;
                                case 6001:
                                    subError = 7001;
                            }
                    }

                    if (this.context.handler != null) {
                        this.context.handler.reportError(subError);
                    }
                }
            } catch (Throwable e) {
                if (context.handler != null) {
                    this.context.handler.reportError(7001);
                }

                e.printStackTrace();
            }
        }

    }
}
