// Stand-in for the Admobile ad SDK (admsdk.library, not served): the answer to one ad request.
package admsdk.library.ad.listener;

import admsdk.library.ad.model.IAdmNativeAd;

public interface AdLoadListener {
    void onSuccess(IAdmNativeAd ad);

    void onFailed(String error);
}
