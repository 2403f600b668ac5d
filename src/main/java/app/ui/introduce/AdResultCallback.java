/*
 * Passes a fetched result page to the owning activity, casting the response to OverPageResult.
 */
package app.ui.introduce;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import app.net.ResultCallback;

/**
 * 结果页数据回调实现类
 * 处理获取结果页数据成功的回调
 */
public class AdResultCallback extends ResultCallback {
    public final ResultLoadingActivity owner;

    public AdResultCallback(ResultLoadingActivity owner) {
        this.owner = owner;
    }

    //获取结果成功
    @Override
    public void onSuccess(Object o) {
        OverPageResult result = (OverPageResult) o;
        // onResultLoaded runs before overPage is assigned, so during that call owner.overPage
        // still holds its previous value.
        owner.onResultLoaded(result);
        owner.overPage = result;
    }
}
