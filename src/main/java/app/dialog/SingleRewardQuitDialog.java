/*
 * Offers a choice between keeping a single reward and giving it up, using the same layout as
 * ContinueRewardDialog but with no reports or toast. initViews binds the views and underlines the
 * exit button. initListeners relabels exit as "放弃该奖励" and routes the two buttons to the inherited
 * cancelListener and confirmListener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;

import app.download.install.DebouncedClickListener;

public class SingleRewardQuitDialog extends BaseVoiceDialog {
    public TextView exitButton;
    public TextView confirmButton;
    public TextView titleView;

    public SingleRewardQuitDialog(Context context, String reward) {
        // The reward string goes to the base dialog as its title.
        super(context, reward);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_dialog_multiple_reward_single_quite_tip;
    }

    @Override
    public void initViews() {
        this.exitButton = this.findViewById(R.id.xlx_voice_tv_exit);
        // underline text
        this.exitButton.getPaint().setFlags(8);
        this.exitButton.getPaint().setAntiAlias(true);
        TextView dialogTitleView = this.findViewById(R.id.xz_voice_dialog_title);
        this.confirmButton = this.findViewById(R.id.xlx_voice_tv_confirm);
        this.titleView = this.findViewById(R.id.xlx_voice_tv_title);
    }

    @Override
    public void initListeners() {
        this.exitButton.setText("放弃该奖励");
        this.exitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The cancel listener runs before dismiss, the reverse of the confirm path, so it
                // sees the dialog still showing.
                if (SingleRewardQuitDialog.this.cancelListener != null) {
                    SingleRewardQuitDialog.this.cancelListener.onClick(v);
                }

                SingleRewardQuitDialog.this.dismiss();
            }
        });
        this.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                SingleRewardQuitDialog.this.dismiss();
                // A null confirmListener makes this button only close the dialog.
                if (SingleRewardQuitDialog.this.confirmListener != null) {
                    SingleRewardQuitDialog.this.confirmListener.onClick(v);
                }

            }
        });
    }
}
