package com.meltara.speech.voicereadsdk.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.ReadingTips;

import java.util.HashMap;

import java.util.List;

/**
 * One voice ad as the service hands it out; the pages receive it as the "data" extra.
 */
public class SingleAdDetailResult implements Parcelable {
    public String logId;
    public String tagId;
    public String adId;
    public String titleId;
    public String sloganId;
    public String pageId;
    public String voiceId;
    public int advertType;
    public String adName;
    public String iconUrl;
    public String adContent;
    public String sloganAudio;
    public float icpmOne;
    public int readFirst;
    public boolean readFirstSloganForce;
    public TipText text;
    public String adNameSuffix;
    public String packageName;
    public String audio;
    public String startGuideAudio;
    public String firstStepGuideAudio;
    public String secondStepGuideAudio;
    public boolean showClose;
    public ReadingTips readingTips;
    public ReadingTips voicePlayTips;
    public AdvertGoodsInfo advertGoods;
    public String downloadUrl;
    public boolean isUrlScheme;
    public String adUrl;
    public LandingBackShow landingBackShow;
    public HashMap<Float, AdReward> rewardMap;
    public AdvertBrowse advertBrowse;
    public AdvertQa advertQa;
    public AdvertVideoIntroduce advertVideoIntroduce;
    public List<AppPermission> appPermissions;
    public AdvertInteract advertInteract;
    public int playFirstShowCloseTime;
    public int playFirstShowClose;
    public AdvertVoiceIntroduce advertVoiceIntroduce;
    public DuplicatesExcludeQuestion duplicatesExcludeQuestion;
    public AdvertOpen advertOpen;
    public int hasAutomaticOpen;
    public int hasCloseGetReward;
    public int readingNoReward;

    public String getTagId() {
        return tagId;
    }

    /**
     * The tip texts shown under the record button.
     */
    public static class TipText {
        public String waiting;
        public String success;
        public String reading;
        public String verify;
        public String failed;
        public String noVoice;
        public String noShortVoice;
        public String voiceRepeat;
    }

    /**
     * The two button texts of the dialog that asks to download before leaving the landing page.
     */
    public static class LandingBackShow {
        public String downloadText;
        public String exitText;
    }

    /**
     * The spoken introduction of an app ad: its audio, length (seconds) and timeline.
     */
    public static class AdvertVoiceIntroduce {
        public float duration;
        public List<AdAppIntroduceInfoList> infoList;
        public String audio;
    }

    /**
     * The red packet opened by voice: the sound played once it opens.
     */
    public static class AdvertOpen {
        public String voiceUrl;

        public String getVoiceUrl() {
            return voiceUrl;
        }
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

    public static final Creator<SingleAdDetailResult> CREATOR = new Creator<SingleAdDetailResult>() {
        @Override
        public SingleAdDetailResult createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), SingleAdDetailResult.class);
        }

        @Override
        public SingleAdDetailResult[] newArray(int size) {
            return new SingleAdDetailResult[size];
        }
    };
}
