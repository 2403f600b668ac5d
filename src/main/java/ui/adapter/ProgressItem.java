/*
 * Binds reward-progress rows from OverPageRewardList items. The first row is drawn as the reached
 * step, with its index, left line and red title, and later rows show the select icon with a gray
 * title. While the public pending flag is true, every non-first row also shows its index, replaces
 * its title with the button text, and plays one-second animations: the icon fades and grows in,
 * and the title color moves from gray to red. ResetPendingTask or ResetPendingFlagTask sets the
 * flag back to false.
 */
package ui.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageRewardList;

import app.voice.reading.ListRecyclerAdapter;

public class ProgressItem extends ListRecyclerAdapter {
    public boolean pending = false;   // 为 true 时对非首项播放选中动画

    public ProgressItem() { super(R.layout.xlx_voice_clock_landing_progress_item); }

    @Override
    public void bindItem(ItemViewHolder holder, Object obj) {

        OverPageRewardList item = (OverPageRewardList) obj;
        int pos = holder.getAdapterPosition();

        boolean isFirst  = pos == 0;
        // Only the first row draws the left line and only the last row draws the right line, so a
        // one-item list shows both.
        boolean isLast   = pos == items.size() - 1;
        // The index is always shown on the first row, and on every row while pending is set.
        boolean isFirstShow = isFirst || pending;

        holder.setVisible(R.id.xlx_voice_vv_left_line, isFirst);
        holder.setVisible(R.id.xlx_voice_tv_index,     isFirstShow);
        holder.setVisible(R.id.xlx_voice_iv_select,   !isFirst);
        holder.setVisible(R.id.xlx_voice_vv_right_line, isLast);

        // The index is 1-based, so position 2 shows "3".
        holder.setText2(R.id.xlx_voice_tv_index, String.valueOf(pos + 1));
        holder.setText2(R.id.xlx_voice_tv_progress_title, item.getMessage());

        // This is the static color. For non-first rows the animation below replaces it while
        // pending is set.
        int textColor = Color.parseColor(isFirst ? "#FF295B" : "#999999");
        ((TextView) holder.findView(R.id.xlx_voice_tv_progress_title))
                .setTextColor(textColor);

        /* ===== 动画逻辑 ===== */
        if (pending && pos > 0) {
            // This overwrites the message title set above, so animated rows show the button text
            // instead.
            holder.setText2(R.id.xlx_voice_tv_progress_title, item.getButton());

            AccelerateInterpolator accel = new AccelerateInterpolator();

            View select = holder.findView(R.id.xlx_voice_iv_select);
            select.setVisibility(View.VISIBLE);
            // The icon scales from 0.5 to 1 and its alpha goes from 0 to 1 over 1000 ms with an
            // accelerating curve, so it grows and fades in.
            ObjectAnimator selectAnimator = ObjectAnimator.ofPropertyValuesHolder(select,
                            PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f),
                            PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f),
                            PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
            selectAnimator.setInterpolator(accel);
            selectAnimator.setDuration(1000);
            selectAnimator.start();


            // ofArgb interpolates each color channel, so the title moves smoothly from gray to the
            // red used by the first row.
            ValueAnimator colorAnimator = ObjectAnimator.ofArgb(holder.findView(R.id.xlx_voice_tv_progress_title),
                            "textColor",
                            Color.parseColor("#999999"),
                            Color.parseColor("#FF295B"));
            colorAnimator.setDuration(1000);
            colorAnimator.setInterpolator(accel);
            colorAnimator.start();
        }
    }
}
