/*
 * Shows a full-width prompt reminding the user of an unclaimed reward for a named ad, with its
 * icon, and asks whether to continue. The constructor stores the ad name, icon URL, context and
 * reward, then calls initViews and initListeners itself. initViews binds the views and wires the
 * confirm and close buttons. initListeners fills the texts and loads the icon. isTaskRetain picks
 * between two sets of event names for the page view and for both clicks.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;

import app.api.ReportApi;
import app.download.install.ActivityStackManager;
import app.download.install.DebouncedClickListener;
import voicesdk.util.VoiceUtils;

public class TaskContinueDialog extends BaseVoiceDialog {
    public TextView confirmButton;
    public TextView titleView;
    public TextView rewardText;
    public TextView closeButton;
    public TextView messageText;
    public TextView giveUpButton;
    public TextView adNameText;
    public XzVoiceRoundImageView adIcon;
    public String rewardValue;
    public String adName;
    public Context context;
    public String adIconUrl;
    /**
     * True sends the taskretain_* events and false sends the keepexperience_taskretain_* ones. It
     * is read when onStart runs and on each click, so change it before those happen.
     */
    public boolean isTaskRetain = true;

    public TaskContinueDialog(Context context, String adName, String iconUrl, String reward) {
        super(context, reward);
        this.adIconUrl = iconUrl;
        this.adName = adName;
        this.context = context;
        this.rewardValue = reward;
        // These calls follow the field assignments because initListeners reads rewardValue,
        // adName, context and adIconUrl.
        this.initViews();
        this.initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        ReportApi.reportEvent(this.isTaskRetain ? "taskretain_page_view" : "keepexperience_taskretain_page_view");
    }

    @Override
    public void show() {
        try {
            super.show();
            // stretch the dialog to full width
            WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            attributes.width = -1;
            this.getWindow().setAttributes(attributes);
        } catch (Throwable e) {
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_multiple_reward_mission_continue;
    }

    @Override
    public void initViews() {
        // Removes the root layout's own background drawable.
        findViewById(R.id.root_layout).setBackground(null);
        messageText = findViewById(R.id.xlx_voice_tv_title);
        adIcon = this.findViewById(R.id.xlx_voice_iv_ad_icon);
        rewardText = findViewById(R.id.xlx_voice_tv_reward);
        adNameText = findViewById(R.id.xlx_vice_tv_ad_name);
        confirmButton = this.findViewById(R.id.xlx_voice_tv_confirm);
        giveUpButton = this.findViewById(R.id.xlx_voice_tv_give_up);
        // underline text
        this.giveUpButton.getPaint().setFlags(8);
        this.giveUpButton.getPaint().setAntiAlias(true);
        this.closeButton = this.findViewById(R.id.xlx_voice_tv_close);
        this.closeButton.getPaint().setFlags(8);
        this.closeButton.getPaint().setAntiAlias(true);
        this.findViewById(R.id.xlx_voice_divider_line);
        titleView = findViewById(R.id.xz_voice_dialog_title);
        ImageView closeBtn = findViewById(R.id.xlx_voice_iv_back);
        // INVISIBLE hides the back icon but keeps its space in the layout, unlike GONE.
        closeBtn.setVisibility(View.INVISIBLE);
        this.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportApi.reportEvent(TaskContinueDialog.this.isTaskRetain ? "taskretain_download_click" : "keepexperience_taskretain_download_click");
                // Dismissal comes before the confirm listener, and a null listener makes this
                // button only close the dialog.
                TaskContinueDialog.this.dismiss();
                if (TaskContinueDialog.this.confirmListener != null) {
                    TaskContinueDialog.this.confirmListener.onClick(v);
                }

            }
        });
        this.closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Quitting dismisses, reports the quit event for the current mode, then calls
                // finishAll on the shared ActivityStackManager instance.
                TaskContinueDialog.this.dismiss();
                ReportApi.reportEvent(TaskContinueDialog.this.isTaskRetain ? "taskretain_quit_click" : "keepexperience_taskretain_quit_click");
                ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
            }
        });
    }

    @Override
    public void initListeners() {
        // One try block covers every text and the image load, so a failure stops the remaining
        // steps and leaves their views with layout defaults.
        try {
            this.titleView.setText("温馨提醒");
            this.messageText.setText("您当前还有未领取的奖励，是否继续？");
            this.confirmButton.setText("我要继续领奖");
            this.rewardText.setText(this.rewardValue);
            // String concatenation turns a null ad name into the text "null" instead of throwing.
            this.adNameText.setText(this.adName + "");
            this.closeButton.setText("坚持退出");
            Context context = this.context;
            String iconUrl = this.adIconUrl;
            XzVoiceRoundImageView iconView = this.adIcon;
            VoiceUtils.getImageLoader().loadImage(context, iconUrl, iconView);
        } catch (Throwable e) {
        }

    }
}
