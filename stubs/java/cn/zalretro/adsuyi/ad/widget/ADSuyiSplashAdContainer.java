// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): the view a splash ad is shown in.
package cn.zalretro.adsuyi.ad.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ADSuyiSplashAdContainer extends FrameLayout {
    public ADSuyiSplashAdContainer(Context context) {
        super(context);
    }
}
