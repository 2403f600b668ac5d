package cn.zalretro.adsuyi.adapter.admobile.adinfo;

import cn.zalretro.adsuyi.ad.data.ADSuyiBaseAdInfo;

/**
 * An Admobile ad (T) for an ADSuyi listener (L). Its exposure is reported once its image has loaded
 * and its view has been seen.
 */
public class AdmobileAdHolder<L, T> extends ADSuyiBaseAdInfo {

    public final String posId;
    public boolean imageLoaded;
    public boolean exposeChecked;

    public AdmobileAdHolder(String posId) {
        this.posId = posId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getAdapterAdInfo() {
        return (T) super.getAdapterAdInfo();
    }

    public void markImageLoaded() {
        imageLoaded = true;
    }

    public void markExposeChecked() {
        exposeChecked = true;
    }

    public boolean isExposeReady() {
        return imageLoaded && exposeChecked;
    }
}
