package com.meltara.speech.voicereadsdk.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * The result ("over") page of an ad; rawData keeps the JSON it was read from.
 */
public class OverPageResult implements Parcelable {
    public String rawData;
    public String buttonMsg;

    public String getButtonMsg() {
        return buttonMsg;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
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

    public static final Creator<OverPageResult> CREATOR = new Creator<OverPageResult>() {
        @Override
        public OverPageResult createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), OverPageResult.class);
        }

        @Override
        public OverPageResult[] newArray(int size) {
            return new OverPageResult[size];
        }
    };
}
