/*
 * On a debounced click, opens a QuestionFailDialog built from the activity and tip held in a
 * QaFailHolder.
 */
package ui.adapter;

import android.app.Activity;
import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaFailTip;

import app.dialog.QuestionFailDialog;
import app.download.install.DebouncedClickListener;

//– 问答失败提示弹窗
public class QaFailTipClick extends DebouncedClickListener {
    public final QaFailHolder holder;

    public QaFailTipClick(QaFailHolder h) {
        super();
        holder = h;
    }

    //- 在 onSingleClick 里用 holder.activity 和 holder.tip 创建对话框
    @Override
    public void onSingleClick(View v) {
        // Both values are read from the holder at click time, so changes made to the holder after
        // construction still take effect.
        Activity activity = holder.activity;
        AdvertQaFailTip tip = holder.tip;
        //- Activity 已结束时不弹窗
        if (activity.isFinishing()) return;

        new QuestionFailDialog(activity, tip).show();
    }
}
