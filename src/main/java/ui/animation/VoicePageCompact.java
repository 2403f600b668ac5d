/*
 * Subclass of VoicePageBase that adds no behavior. Its one constructor passes every argument to
 * the base constructor that takes explicit texts, timings, close type, info list, player and audio
 * URL. So activity stays null and useVolumeCheck keeps its default of true.
 */
package ui.animation;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.player.control.PlaybackController;
import app.voice.audio.VolumeReceiver;
import com.meltara.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;
import ui.adapter.IntroImageList;

import java.util.List;

public class VoicePageCompact extends VoicePageBase {
    public VoicePageCompact(RecyclerView rvList, TextView tvIntroTop, TextView tvClose, TextView audioVolume, String headText, String subText, int introTime, int type, int closeTime, List<AdAppIntroduceInfoList> list, IntroImageList callback, PlaybackController audioPlayerManager, VolumeReceiver mStatusObserver, String audioUrl) {
        super(rvList, tvIntroTop, tvClose, audioVolume, headText, subText, introTime, type, closeTime, list, callback, audioPlayerManager, mStatusObserver, audioUrl);
    }
}
