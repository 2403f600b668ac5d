package com.meltara.speech.voicereadsdk.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * An app whose install can be retried; an empty package name means none.
 */
public class RetryInstallResult implements Parcelable {
    public String packageName;
    public int promptTiming;
    public String adId;
    public String logId;
    public String sponsorLogo;
    public String sponsorName;
    public String advertDetail;

    public String getPackageName() {
        return packageName;
    }

    public int getPromptTiming() {
        return promptTiming;
    }

    public String getAdId() {
        return adId;
    }

    public String getLogId() {
        return logId;
    }

    public String getSponsorLogo() {
        return sponsorLogo;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getAdvertDetail() {
        return advertDetail;
    }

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

    public static final Creator<RetryInstallResult> CREATOR = new Creator<RetryInstallResult>() {
        @Override
        public RetryInstallResult createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), RetryInstallResult.class);
        }

        @Override
        public RetryInstallResult[] newArray(int size) {
            return new RetryInstallResult[size];
        }
    };
}
