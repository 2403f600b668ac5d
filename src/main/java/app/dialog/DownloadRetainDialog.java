/*
 * Dialog shown to keep the user from leaving a download. It fills the title, text, button labels
 * and icon from the ad result. It passes confirm to a download click listener that holds the
 * download handler, and exit to a quit listener. It reports a page view tagged with the ad id when
 * it is created.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import app.api.ReportApi;
import app.download.install.AppDownloadHandler;
import voicesdk.util.VoiceUtils;

import java.util.Collections;

public class DownloadRetainDialog extends BaseDialog {

    public final SingleAdDetailResult adResult;
    public ViewGroup rootView;
    public TextView titleText;
    public TextView contentText;
    public TextView confirmText;
    public TextView cancelText;
    public ImageView iconView;

    public DownloadRetainDialog(Context context, AppDownloadHandler downloadHandler, SingleAdDetailResult adResult) {
        super(context, R.style.xlx_voice_dialog);
        this.adResult = adResult;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Inflated without a parent, so root layout params from the XML are not applied by the
        // inflater.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.xlx_voice_dialog_download_hint, null);
        setContentView(rootView);


        titleText = rootView.findViewById(R.id.xlx_voice_tv_title);
        contentText = rootView.findViewById(R.id.xlx_voice_tv_content);
        confirmText = rootView.findViewById(R.id.xlx_voice_tv_confirm);
        cancelText = rootView.findViewById(R.id.xlx_voice_tv_cancel);
        iconView = rootView.findViewById(R.id.xlx_voice_detail_ad_icon);


        titleText.setText(adResult.adName);
        contentText.setText(adResult.adContent);
        // landingBackShow must be non-null. It supplies both the confirm and the exit labels.
        confirmText.setText(adResult.landingBackShow.downloadText);
        VoiceUtils.loadImage2(context, adResult.iconUrl, iconView);

        // Both listeners get this dialog, which lets them close it after handling the click.
        confirmText.setOnClickListener(new DownloadClickListener(this, downloadHandler, adResult));

        cancelText.setText(adResult.landingBackShow.exitText);
        cancelText.setOnClickListener(new DownloadQuitClickListener(this, adResult));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per dialog instance, so the view is reported on first show, not on
        // every show.
        ReportApi.reportEventWithParams(
                "downloadretain_page_view",
                Collections.singletonMap("adId", adResult.adId));
    }


}
