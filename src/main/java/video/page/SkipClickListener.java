/*
 * Handles a click on the skip view. When skipType is 2, it marks the step state as started,
 * detaches and stops the player, runs the presenter's completion cleanup, advances the StepChain
 * and reports skiptype 0. Any other skipType finishes every activity held by ActivityStackManager
 * and reports skiptype 1.
 */
package video.page;

import android.view.View;

import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoPlayer;

import java.util.Collections;

import app.api.ReportApi;
import app.download.install.ActivityStackManager;
import app.player.control.PlaybackCallback;
import app.step.Step;
import app.step.StepChain;

public final class SkipClickListener implements View.OnClickListener {
   public final VideoPresenter presenter;
   public final Step.StepCallback callback;
   @Override
   public final void onClick(View v) {
      VideoPresenter ctx   = presenter;        // 简短别名
      Step.StepCallback      cb    = callback;
      int  skipType = ctx.skipType;      // 局部缓存

      int type = 1;
      if (skipType == 2) {
         /* ---------- 1. 更新 state ---------- */
         ctx.state.started  = true;

         /* ---------- 2. UI & 播放收尾 ---------- */
         ((ExoVideoPlayer) ctx.videoView).setPlaybackCallback((PlaybackCallback) null);
         ((ExoVideoPlayer) ctx.videoView).player.stop();

         // The callback is cleared before stop, so PlayStateListener does not also run this
         // completion-and-proceed path.
         ctx.onVideoComplete();
         ((StepChain) cb).proceed();

         type = 0;
      } else {
         ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
      }

      /* ---------- 3. 上报 ---------- */
      ReportApi.reportEventWithParams("videoapp_skip_click", Collections.singletonMap("skiptype", type));
   }

   public SkipClickListener(VideoPresenter presenter,
                     Step.StepCallback callback) {
      this.presenter = presenter;
      this.callback  = callback;
   }
}
