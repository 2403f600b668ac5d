/*
 * Reward-video interaction listener for the reader that acts on one event only. When the reward is
 * verified, it advances the task step for the chapter position given when it was built. Play,
 * skip, error, dismiss and click events are all ignored, so skipping before verification advances
 * nothing.
 */
package app.comic.callback;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2;

//视频广告奖励验证后处理
public final class RewardVideoCloseListener implements KsRewardVideoAd.RewardAdInteractionListener {

    public final ComicReadActivityV2 readActivity;
    public final int chapterIndex;

    public RewardVideoCloseListener(ComicReadActivityV2 activity, int position) {
        this.readActivity = activity;
        this.chapterIndex = position;
    }

    @Override
    public void onAdClicked() {
        // do nothing
    }

    @Override
    public void onPageDismiss() {
        // do nothing
    }

    @Override
    public void onRewardVerify() {
        // This is the same step handler the ad-group close callback calls, keyed by the chapter
        // index.
        ComicReadActivityV2.handleTaskStep(readActivity, chapterIndex);
    }

    @Override
    public void onVideoSkipToEnd(long l) {
        //播放时长未完整就跳过
        // do nothing
    }

    @Override
    public void onVideoPlayError(int i, int i1) {
        // do nothing
    }

    @Override
    public void onVideoPlayStart() {
        // do nothing
    }


    @Override
    public void onVideoPlayEnd() {
        // do nothing
    }

    @Override
    public void onRewardStepVerify(int i, int i1) {
        // do nothing
    }
}
