package com.meltara.speech.voicereadsdk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoodsInfo;
import com.meltara.speech.voicereadsdk.component.media.video.VideoTask;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;

import java.util.ArrayList;
import java.util.List;

import app.voice.reading.MallActivity;
import ui.adapter.RewardListAdapter;

/**
 * The goods (mall) reading page: MallActivity sets it up; these are the views and state it keeps.
 */
public class SpeechVoiceMallActivity extends MallActivity {

    public View rootLayout;
    public View packageView;
    public View mallReward;
    public View adInfoLayout;
    public View adTagView;
    public View readLayout;
    public ImageView bgImage;
    public XfermodeTextView adContentSecond;
    public TextView adContentLabel;
    public TextView detailAdTip;
    public View sloganGuide;
    public View sloganGuideLeft;
    public View sloganGuideCenter;
    public View sloganGuideRight;
    public RecyclerView rewardRecycler;
    public ImageView mallIcon;
    public TextView mallTitle;
    public TextView mallSubtitle;
    public TextView mallRewardTip;
    public RewardListAdapter rewardAdapter;
    public List<AdvertGoodsInfo.RewardListDTO> rewardList = new ArrayList<>();
    public VideoTask videoDownloader;
    public View installTipTarget;
}
