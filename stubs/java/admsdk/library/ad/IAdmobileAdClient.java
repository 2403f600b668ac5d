// Stand-in for the Admobile ad SDK (admsdk.library, not served): the ad client.
package admsdk.library.ad;

import admsdk.library.ad.listener.AdLoadListener;

public interface IAdmobileAdClient {
    void setRewardVodSkipTime(int seconds);

    void setRewardVodDirection(boolean landscape);

    void setMute(boolean mute);

    void setAdSize(int width, int height);

    void loadAd(boolean isPreload, boolean isSilent, String adType, String posId, String sceneId, AdLoadListener listener);

    void release();
}
