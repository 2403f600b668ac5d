package app.comic.buychapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLoader;

/**
 * The chapter-unlock reward video (code 29): shows the ad and closes once it has ended or failed.
 */
public class RewardAdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdLoader.showRewardAd(this, 29, new RewardAdListener(this));
    }

    public static void closeActivity(RewardAdActivity activity) {
        activity.finish();
    }
}
