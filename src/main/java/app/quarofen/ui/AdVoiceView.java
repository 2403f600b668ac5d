/*
 * Concrete voice-read screen that extends the presenter and registers itself as its ReadCallback,
 * so tips, status codes and success drive its own views. On status 9001 the adapter is told the
 * correct option to show. On success the option list is swapped for the correct answer text and
 * the success tip is shown. The step chain then advances, either after the returned voice is
 * played or after a one-second delay when there is no voice.
 */
package app.quarofen.ui;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.voicereadsdk.bean.QaSpeechVoiceResult;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaAnswer;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.GestureGuideView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import app.download.install.TipAnimator;
import app.player.control.PlaybackCallback;
import app.player.control.PlaybackController;
import app.step.StepChain;
import ui.adapter.AnswerAdapter;
import miledex.speech.session.VoiceSession;
import voicesdk.util.VoiceUtils;

public class AdVoiceView extends AdVoicePresenter implements AdVoicePresenter.ReadCallback {

    public View answerContainer;
    public RecyclerView answerList;
    public TextView answerText;
    public TextView tipView;
    public TextView successTipView;
    public GestureGuideView guideView;
    public XlxVoiceCustomVoiceImage voiceImage2;
    public AnswerAdapter answerAdapter;

    public AdVoiceView(Activity activity, VoiceSession qaController, SingleAdDetailResult singleAdDetailResult,
                       XlxVoiceCustomVoiceImage voiceImage, View answerContainer, TextView tipView, AnswerAdapter answerAdapter, RecyclerView answerList, TextView answerText, TextView successTipView, GestureGuideView guideView) {

        // autoStart is fixed to true, so start() always sets the session's remote-submit flag.
        super(activity, qaController, true, singleAdDetailResult, voiceImage);

        this.answerContainer = answerContainer;
        this.tipView = tipView;
        this.voiceImage2 = voiceImage;
        this.answerAdapter = answerAdapter;
        this.answerList = answerList;
        this.answerText = answerText;
        this.successTipView = successTipView;
        this.guideView = guideView;

        // Makes this view the target of every ReadCallback call the presenter and its listener
        // make.
        this.callback = this;

        // On the first read the guide animates in click mode until onReadStart stops and hides it.
        if (singleAdDetailResult.advertQa.isFirstRead()) {
            guideView.setVisibility(View.VISIBLE);
            guideView.clickMode = true;
            guideView.startGuide(true);
        }
    }

    @Override
    public void onReadStart() {
        this.guideView.stopGuide();
        this.guideView.setVisibility(View.INVISIBLE);
        this.answerContainer.setVisibility(View.GONE);

        // 停止答案的高亮动画
        AnswerAdapter adapter = this.answerAdapter;
        // The highlight is cancelled only when both the animator and the highlighted view exist;
        // otherwise it is left as is.
        if (adapter != null) {
            if (adapter.animator != null) {
                if (adapter.highlightView != null) {
                    adapter.highlightView.clearAnimation();
                    adapter.animator.cancel();
                }
            }
        }
    }

    @Override
    public void showTip(String type) {
        TipAnimator.applyTip(tipView, adDetail, type);
    }

    @Override
    public void onReadEnd() {

    }

    @Override
    public void onStatusCode(int statusCode) {
        // The answers are shown for every status code, but only 9001 also marks the correct one.
        this.answerContainer.setVisibility(View.VISIBLE); // 显示答案
        if (statusCode == 9001 && this.getResult() != null) {
            String correctAnswer = "";

            // If several answers are flagged correct, the last one wins; if none is, an empty
            // string is set.
            for (AdvertQaAnswer answer : this.getResult().getAnswerList()) {
                if (answer.isCorrect()) {
                    correctAnswer = answer.getAnswer();
                }
            }

            AnswerAdapter adapter = this.answerAdapter;
            if (adapter != null) {
                adapter.correctAnswer = correctAnswer;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onReadSuccess(StepCallback next, String voice) {
        TipAnimator.applyTip(tipView, adDetail, "tip_success");

        this.voiceImage2.completeRecord();

        this.answerList.setVisibility(View.INVISIBLE);
        this.answerText.setVisibility(View.VISIBLE);

        // Any failure while filling the answer and success texts is swallowed, so the chain below
        // still advances.
        try {
            QaSpeechVoiceResult result = this.getResult();
            String find = "";
            if (result != null) {

                for (AdvertQaAnswer answer : result.getAnswerList()) {
                    if (answer.isCorrect()) {
                        find = answer.getAnswer();
                    }
                }
                this.answerText.setText(find);
            }

            SingleAdDetailResult singleAdDetailResult = this.adDetail;
            TextView textView = this.successTipView;

            if (singleAdDetailResult != null) {

                String text = singleAdDetailResult.advertQa.getQaReadSuccessTip();

                textView.setText(text);
            }
        } catch (Throwable ignored) {

        }

        // TextUtils.isEmpty treats null and empty alike. With no voice, the chain proceeds after
        // 1000 ms on the looper of the thread calling this method.
        if (TextUtils.isEmpty(voice)) {

            Handler handler = new Handler();
            ReadStartRunnable command = new ReadStartRunnable(next);
            // 没有语音时延迟进行下一处理
            handler.postDelayed((Runnable) command, 1000L);

        } else {
            PlaybackController player = VoiceUtils.getPlaybackController();

            player.setCallback(new PlaybackCallback() {

                // The chain advances from the player's state callback, while onPlaying does
                // nothing.
                @Override
                public void onStateChanged(int state) {
                    ((StepChain) next).proceed();
                }

                @Override
                public void onPlaying() {

                }
            });

            // voice is passed as a URI to the shared playback controller, whose callback was
            // replaced just above.
            player.playUri(voice);
        }
    }
}
