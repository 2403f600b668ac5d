/*
 * Progress tick driven by the shared VoicePageBase: each run reads the audio position, refreshes
 * the remaining-seconds countdown, reveals the close view after a threshold, and checks the next
 * entry of the host's info timeline. When that entry's time is reached, the run updates the intro
 * text and either scrolls the image list forward or preloads the next image. At an entry marked
 * for interaction, it pauses playback and shows a dedupe question dialog once. Progress is kept in
 * host.playCount, so each run resumes from where the previous run stopped.
 */
package ui.animation;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltara.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;
import com.meltara.speech.voicereadsdk.bean.resp.DuplicatesExcludeQuestion;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.math.BigDecimal;

import app.dialog.BaseExcludeQuestionDialog;
import app.dialog.DuplicatesExcludeDialog;
import app.dialog.DuplicatesExcludeQuestionDialog;
import voicesdk.util.VoiceUtils;

/**
 * 播放进度轮询
 * <p>
 * 更新倒计时
 * 按时间线切换介绍文案与图片
 * 弹出排重问题
 */
public class CountdownTicker implements Runnable {

    public final VoicePageBase host;

    public CountdownTicker(VoicePageBase presenter) {
        this.host = presenter;
    }

    @Override
    public void run() {
        long currentPosition = host.audioPlayer.getPosition();
        // Integer division truncates: a position of 2500 ms gives second 2, and with
        // introDurationMs 10000 it leaves 7500/1000 = 7 seconds.
        int currentSecond = (int) (currentPosition / 1000);
        int leftSecond = (int) ((host.introDurationMs - currentPosition) / 1000);

        // With hasActivity set, only the number plus "S" is shown; otherwise the count is prefixed
        // to tipText and tipBoldText is highlighted.
        if (host.hasActivity) {
            host.introView.setText((leftSecond) + "S");
        } else {
            VoiceUtils.setHighlightText(host.introView, leftSecond + host.tipText, host.tipBoldText, "#FFE556");
        }
        // 关闭按钮倒计时
        if (host.closeView != null && host.closeView.getVisibility() != View.VISIBLE && currentSecond > host.firstCloseTime) {
            // Shown once currentSecond is strictly greater than firstCloseTime; the visibility
            // check keeps later ticks from setting it again.
            host.closeView.setVisibility(View.VISIBLE);
        }

        // 滚动序列
        if (host.playCount < host.infoList.size()) {
            // playCount indexes the next timeline entry not yet reached; one run consumes at most
            // one entry, so entries whose times have already passed are caught up one per tick.
            AdAppIntroduceInfoList infoItem = host.infoList.get(host.playCount);
            // timeLine is scaled from seconds to milliseconds: a value of 1.5 becomes 1500, and
            // the entry is reached once the position is at least 1500.
            BigDecimal ms = new BigDecimal(infoItem.timeLine).multiply(new BigDecimal(1000));
            if (new BigDecimal(currentPosition).compareTo(ms) >= 0) {
                if (host.introTextView != null) {
                    host.introTextView.setText(infoItem.text);
                }
                // The first visible list position is the image now on screen, so pos + 1 is the
                // next image.
                int pos = ((LinearLayoutManager) host.rootView.getLayoutManager()).findFirstVisibleItemPosition();
                // An entry flagged switchImg scrolls to the next image, except for the first entry
                // (playCount 0), and only once host.ready is set; any other entry preloads the
                // next image instead.
                if (infoItem.switchImg && host.playCount > 0) {
                    if (host.ready) {
                        host.rootView.smoothScrollToPosition(pos + 1);
                    }
                } else {
                    // 提前加载下一张图片
                    if (host.callback != null) {
                        // Image sources come from host.callback when it is set, else from
                        // adManager; the bound check skips preloading past the last image.
                        if (pos + 1 < host.callback.items.size()) {
                            VoiceUtils.getImageLoader().loadImage(host.rootView.getContext(), host.callback.items.get(pos + 1));
                        }
                    } else if (pos + 1 < host.adManager.items.size()) {
                        VoiceUtils.getImageLoader().loadImage(host.rootView.getContext(), host.adManager.items.get(pos + 1));
                    }
                }

                // The dialog is only considered at an entry flagged for interaction, and
                // hasStarted limits it to one popup.
                if (host.activity != null && host.adDetail != null && infoItem.showDuplicatesExcludeQuestion /*互动节点*/
                        && !host.hasStarted /*避免多次弹出*/) {
                    try {
                        // Pausing, the flags and cancelling the animator happen only when the
                        // question is marked to show; setting hasStarted here blocks later popups.
                        if (host.adDetail.duplicatesExcludeQuestion.isShow()) {
                            host.hasStarted = true;
                            host.paused = true;
                            host.audioPlayer.pause();
                            host.cancelAnimator();
                        }
                        BaseExcludeQuestionDialog dialog;
                        // questionType 1 selects DuplicatesExcludeQuestionDialog and any other
                        // value selects DuplicatesExcludeDialog; both are shown only while the
                        // activity is not finishing and the question is marked to show.
                        if (host.adDetail.duplicatesExcludeQuestion.getQuestionType() == 1) {
                            Activity context = host.activity;
                            SingleAdDetailResult mResult = host.adDetail;
                            String logId = mResult.logId;
                            String tagId = mResult.tagId;
                            DuplicatesExcludeQuestion question = mResult.duplicatesExcludeQuestion;
                            DuplicatesExcludeQuestionDialog questionDialog = new DuplicatesExcludeQuestionDialog(context, logId, tagId, question);
                            if (!context.isFinishing()) {
                                if (question.isShow()) {
                                    questionDialog.show();
                                }
                            }
                            dialog = questionDialog;
                        } else {
                            Activity context = host.activity;
                            SingleAdDetailResult mResult = host.adDetail;
                            String logId = mResult.logId;
                            String tagId = mResult.tagId;
                            DuplicatesExcludeQuestion question = mResult.duplicatesExcludeQuestion;
                            DuplicatesExcludeDialog questionDialog = new DuplicatesExcludeDialog(context, logId, tagId, question);
                            if (!context.isFinishing()) {
                                if (question.isShow()) {
                                    questionDialog.show();
                                }
                            }
                            dialog = questionDialog;
                        }
                        // Both dialog kinds share the base type, so the dismiss listener bound to
                        // the host is attached in either branch, whether or not the dialog was
                        // shown.
                        dialog.setOnDismissListener(new QuestionDismissListener(host));
                    } catch (Throwable e) {
                    }
                }
                // Incremented only after the entry's time is reached, so an unreached entry is
                // checked again on every run; an exception inside the dialog block is swallowed
                // and does not stop this step.
                host.playCount++;
            }
        }
    }
}
