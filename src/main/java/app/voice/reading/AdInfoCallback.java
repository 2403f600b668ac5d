package app.voice.reading;

import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;

import app.net.ResultCallback;

/**
 * Keeps the fetched page config on the reading page.
 */
public class AdInfoCallback extends ResultCallback {

    public final MallActivity page;

    public AdInfoCallback(MallActivity page) {
        this.page = page;
    }

    @Override
    public void onSuccess(Object data) {
        page.pageConfig = (PageConfig) data;
    }
}
