package app.download.install;

import android.content.Context;
import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/**
 * The download button of an ad's result page: download, install or open the advertised app.
 */
public class OverPageClickListener implements View.OnClickListener {
    public final AppDownloadHandler handler;
    public final SingleAdDetailResult adDetail;

    public OverPageClickListener(Context context, AppDownloadHandler handler, OverPageResult overPageResult, SingleAdDetailResult adDetail) {
        this.handler = handler;
        this.adDetail = adDetail;
    }

    @Override
    public void onClick(View v) {
        handler.handleDownloadClick(adDetail, true);
    }
}
