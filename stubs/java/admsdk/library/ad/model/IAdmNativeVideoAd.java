// Stand-in for the Admobile ad SDK (admsdk.library, not served): a video ad.
package admsdk.library.ad.model;

import admsdk.library.ad.listener.VideoAdListener;

public interface IAdmNativeVideoAd extends IAdmNativeAd {
    void registerVideoListener(VideoAdListener listener);
}
