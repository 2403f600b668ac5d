package app.voice.reading;

import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;

import app.net.ResultCallback;

/**
 * Keeps the fetched page config on the reading page and, as for the voice pages, in its step chain's state.
 */
public class AdInfoCallback extends ResultCallback {

    public final MallActivity page;

    public AdInfoCallback(MallActivity page) {
        this.page = page;
    }

    @Override
    public void onSuccess(Object data) {
        page.pageConfig = (PageConfig) data;
        if (page.stepChain != null && data != null) {
            page.stepChain.state.pageConfig = (PageConfig) data;
        }
    }
}
