/*
 * Stores a fetched page config on the activity and copies it into the presenter state only when
 * both are non-null. A null body still overwrites activity.pageConfig with null.
 */
package app.ui.callback;

import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;

import app.net.ResultCallback;

public class PageConfigCallback extends ResultCallback {


    public final BaseVoiceActivity activity;


    public PageConfigCallback(BaseVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        PageConfig body = (PageConfig) data;
        activity.pageConfig = body;
        if (activity.presenter != null && body != null) {
            activity.presenter.state.pageConfig = body;
        }
    }
}
