/*
 * Looks up a scene's reward through three levels: the caller's map, a static process-wide map,
 * then the app's ad listener, copying what a later level returns into the earlier ones. The static
 * map can be refilled from a saved Bundle.
 */
package voice.reward;

import android.os.Bundle;
import android.text.TextUtils;

import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceManager;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener;

import java.util.HashMap;

public class RewardCache {

    public static HashMap<Float, AdReward> rewardMap = new HashMap<>();

    /**
     * Invalid entries fall through to the next level; a listener result is stored in both maps
     * without validation, and with no listener a zero-count, empty-name reward is returned
     * uncached.
     */
    public static AdReward getReward(HashMap<Float, AdReward> map, float scene, int userId){
        VoiceAdListener voiceAdListener = SpeechVoiceManager.getVoiceManager().getVoiceAdListener();
        AdReward reward = map.get(scene);
        if (isRewardValid(reward)){
            return reward;
        }
        reward = rewardMap.get(scene);
        if(isRewardValid(reward)) {
            map.put(scene, reward);
            return reward;
        }
        if (voiceAdListener != null) {
            reward = voiceAdListener.getRewardInfo(scene, new AdReward(scene), userId);
            rewardMap.put(scene, reward);
            map.put(scene, reward);
            return reward;
        }

        return new AdReward(0.0F, "");
    }

    /**
     * A reward counts only with a positive count or a non-empty name; count 0 with an empty name
     * is treated as missing.
     */
    public static boolean isRewardValid(AdReward reward) {
        return reward != null
                    && (reward.rewardCount > 0.0F
                            || !TextUtils.isEmpty(reward.getRewardName()));
    }

    public static void restoreState(Bundle bundle) {
        try {
            // Restores only into an empty cache, so live entries are never replaced by saved
            // state.
            if (rewardMap == null || rewardMap.isEmpty()){
                // A null bundle or a value of another type throws, and the catch below keeps the
                // current cache.
                HashMap<Float, AdReward> restored = (HashMap<Float, AdReward>)bundle.getSerializable("STATE_REWARD_MAP");
                if (restored != null) {
                    rewardMap = restored;
                }
            }
        }catch (Exception e){
            // 恢复失败时保留当前缓存
        }
    }
}
