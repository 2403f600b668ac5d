/*
 * Lets a debug dialog choose which advert type the SDK loads: a click stores the type in the
 * manager's config, then requests one ad for the held slot.
 */
package app.voice.dialog;

import android.content.DialogInterface;

import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceManager;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdPluginLoadListener;

/**
 * 调试广告类型对话框的点击监听器
 */
public final class DebugAdvertTypeListener implements DialogInterface.OnClickListener {

    private final SpeechVoiceManager manager;
    private final AdSlot adSlot;
    private final VoiceAdPluginLoadListener loadListener;

    public DebugAdvertTypeListener(SpeechVoiceManager manager, AdSlot adSlot, VoiceAdPluginLoadListener loadListener) {
        this.manager = manager;
        this.adSlot = adSlot;
        this.loadListener = loadListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SpeechVoiceManager manager = this.manager;
        AdSlot adSlot = this.adSlot;
        VoiceAdPluginLoadListener loadListener = this.loadListener;

        // Dismissed first, so the dialog closes before the load starts.
        dialog.dismiss();

        // 选项下标从 0 开始，广告类型从 1 开始
        manager.mVoiceConfig.setDebugAdvertType(which + 1);

        // For example, the third option (which = 2) stores type 3 on the config before this
        // request is made.
        manager.getSingleAdDetail(adSlot, "", loadListener);
    }
}
