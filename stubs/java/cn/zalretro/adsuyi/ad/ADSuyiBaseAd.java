// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): what every ad request shares. A
// request is answered on the main thread through the bundled platform adapter (admobile), as the SDK
// loads its platforms' adapters, or with a placeholder ad when none is bundled; while loadError is set
// (by a test) every request fails with it.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

public abstract class ADSuyiBaseAd<L extends ADSuyiAdListener> {
    public static volatile String loadError;

    protected final Activity activity;
    protected L listener;

    protected ADSuyiBaseAd(Activity activity) {
        this.activity = activity;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd(final String posId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || activity.isFinishing()) {
                    return;
                }
                String error = loadError;
                if (error != null || posId == null || posId.isEmpty()) {
                    listener.onAdFailed(new ADSuyiError(-1, error != null ? error : "no ad slot id"));
                } else {
                    deliver(posId);
                }
            }
        });
    }

    protected abstract void deliver(String posId);

    /** Loads through the bundled admobile adapter's loader of that name; false when it isn't bundled. */
    protected boolean loadThroughAdapter(String loader, Class<?>[] types, Object... args) {
        Object adLoader;
        try {
            adLoader = Class.forName("cn.zalretro.adsuyi.adapter.admobile.adloader." + loader)
                    .getConstructor(types).newInstance(args);
        } catch (ClassNotFoundException e) {
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            adLoader.getClass().getMethod("load").invoke(adLoader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }
}
