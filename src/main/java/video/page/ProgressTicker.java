/*
 * A Runnable posted by VideoPresenter through a DebouncingHandler. It reads the player's position
 * and duration, writes the remaining seconds plus the suffix into the countdown view via
 * VoiceUtils.setHighlightText with the prefix and a highlight color, and reveals the skip view
 * once the played seconds exceed showSkipAfterSeconds. Every reference is taken from the presenter
 * at run time.
 */
package video.page;

import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.component.media.video.VideoPlayer;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoPlayer;

import voicesdk.util.VoiceUtils;

public class ProgressTicker implements Runnable {
   public final VideoPresenter presenter;
   @Override
   public void run() {
      /* ----- 取出所需引用 ----- */
      VideoPlayer videoView = presenter.videoView;
      TextView countdownView = presenter.countdownView;
      String textSuffix = presenter.textSuffix;
      String textPrefix = presenter.textPrefix;
      TextView skipView = presenter.skipView;
      int showAfter = presenter.showSkipAfterSeconds;

      /* ----- 播放进度 -> 倒计时 / 跳过文案 ----- */
      ExoVideoPlayer chapter =
            (ExoVideoPlayer) videoView;
      long cur = chapter.player.getCurrentPosition();
      // A non-positive duration, such as one not yet known, skips the whole update, so no negative
      // or meaningless countdown is shown.
      if (chapter.player.getDuration() > 0) {
         int curSec    = (int) (cur / 1000);
         // Integer division truncates. With a duration of 12,700 ms and a position of 3,200 ms,
         // curSec is 3 and leftSec is 9.
         int leftSec   = (int) ((chapter.player.getDuration() - cur) / 1000);

         VoiceUtils.setHighlightText(countdownView, leftSec + textSuffix, textPrefix, "#FFE556");

         // The comparison is strict. With showAfter set to 5, the skip view appears once curSec
         // reaches 6.
         if (skipView.getVisibility() != View.VISIBLE && curSec > showAfter) {
            skipView.setVisibility(View.VISIBLE);
         }
      }
   }

   public ProgressTicker(VideoPresenter presenter) {
      this.presenter = presenter;
   }
}
