// Stand-in for the Admobile ad SDK (admsdk.library, not served): video ad playback events.
package admsdk.library.ad.listener;

import admsdk.library.ad.model.IAdmNativeVideoAd;

public interface VideoAdListener {
    void onVideoError(IAdmNativeVideoAd ad);

    void onVideStart(IAdmNativeVideoAd ad);

    void onVideoFinish(IAdmNativeVideoAd ad);

    void onVideoCoverLoadSuccess();

    void onVideoCoverLoadError();
}
