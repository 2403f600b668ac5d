package com.meltara.speech.voicereadsdk.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.meltara.speech.voicereadsdk.bean.ReadingPageExit;

/**
 * The SDK page settings served by the voice service.
 */
public class PageConfig implements Parcelable {
    public SpotVoice spotVoice;
    public MicPermission micPermission;
    public boolean useServiceReadSuccessAudio;
    public boolean useServiceGuideStartAudio;
    public boolean useServiceGuideFirstStepAudio;
    public boolean useServiceGuideSecondStepAudio;
    public int noviceGuidance;
    public ReadingPageExit readingPageExitAlter;
    public VolumeAdjusting volumeAdjusting;
    public ClickPageExitAlter clickPageExitAlter;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written and read back as its JSON form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<PageConfig> CREATOR = new Creator<PageConfig>() {
        @Override
        public PageConfig createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), PageConfig.class);
        }

        @Override
        public PageConfig[] newArray(int size) {
            return new PageConfig[size];
        }
    };
}
