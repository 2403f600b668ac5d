// Stand-in for the Admobile ad SDK (admsdk.library, not served): the client holder. Each request is
// answered on the main thread with one image ad (a reward video ad for the two video types), titled
// and worded by its type and slot, no network.
package admsdk.library.business;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import admsdk.library.ad.IAdmobileAdClient;
import admsdk.library.ad.listener.AdLoadListener;
import admsdk.library.ad.model.IAdmNativeAd;
import admsdk.library.ad.model.IAdmNativeRewardAd;

public final class AdmobileAdClient {
    private static final AdmobileAdClient INSTANCE = new AdmobileAdClient();

    public static AdmobileAdClient getInstance() {
        return INSTANCE;
    }

    public IAdmobileAdClient getAdmobileAdClient() {
        return new Client();
    }

    private static final class Client implements IAdmobileAdClient {
        private boolean released;

        @Override public void setRewardVodSkipTime(int seconds) {}
        @Override public void setRewardVodDirection(boolean landscape) {}
        @Override public void setMute(boolean mute) {}
        @Override public void setAdSize(int width, int height) {}

        @Override
        public void loadAd(boolean isPreload, boolean isSilent, final String adType, final String posId, String sceneId,
                final AdLoadListener listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (released) {
                        return;
                    }
                    if (adType == null || posId == null || posId.isEmpty()) {
                        listener.onFailed("no ad for type " + adType + " at slot " + posId);
                    } else if (adType.endsWith("VIDEO")) {
                        listener.onSuccess(new RewardAd(adType, posId));
                    } else {
                        listener.onSuccess(new ImageAd(adType, posId));
                    }
                }
            });
        }

        @Override
        public void release() {
            released = true;
        }
    }

    private static class ImageAd implements IAdmNativeAd {
        final String adType;
        final String posId;

        ImageAd(String adType, String posId) {
            this.adType = adType;
            this.posId = posId;
        }

        @Override public int getMaterialType() { return 1; }
        @Override public String getButtonText() { return "查看"; }
        @Override public String getImageUrl() { return ""; }
        @Override public String getTitle() { return "广告"; }
        @Override public String getContent() { return adType + " " + posId; }
        @Override public boolean isVideo() { return false; }
        @Override public void adExposure(View view) {}
        @Override public void adClick(View view) {}
        @Override public void readyTouch(View view) {}
    }

    private static final class RewardAd extends ImageAd implements IAdmNativeRewardAd {
        RewardAd(String adType, String posId) {
            super(adType, posId);
        }
    }
}
