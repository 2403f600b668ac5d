/*
 * Non-cancelable loading dialog. It fills its window with a loading layout and plays an animated
 * drawable in the image view through the shared image loader.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;

import voicesdk.util.VoiceUtils;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context, R.style.xlx_voice_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View loadingView = LayoutInflater.from(context).inflate(R.layout.xlx_voice_dialog_loading, null);
        // Explicit MATCH_PARENT params are passed because the view was inflated without a parent
        // and carries no layout params of its own.
        setContentView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView imgLoading = findViewById(R.id.xlx_voice_loading_img);
        TextView textLoading = findViewById(R.id.xlx_voice_loading_text);
        int resource = R.drawable.xlx_voice_refresh_animation;
        VoiceUtils.getImageLoader().loadGifImage(context, resource, imgLoading);
    }
}
