// Stand-in for the Admobile ad SDK (admsdk.library, not served): a loaded ad's material and reports.
package admsdk.library.ad.model;

import android.view.View;

public interface IAdmNativeAd {
    int getMaterialType();

    String getButtonText();

    String getImageUrl();

    String getTitle();

    String getContent();

    boolean isVideo();

    void adExposure(View view);

    void adClick(View view);

    void readyTouch(View view);
}
