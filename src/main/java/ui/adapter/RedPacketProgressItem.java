/*
 * Binds red-packet progress rows from OverPageRewardList items. The first row shows its 1-based
 * index and left line, later rows show the select icon, the last row shows the right line, and
 * every row uses the item message as its title. Unlike ProgressItem, this class has no pending
 * animation and no color change.
 */
package ui.adapter;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageRewardList;

import app.voice.reading.ListRecyclerAdapter;

public class RedPacketProgressItem extends ListRecyclerAdapter {

    public RedPacketProgressItem() {
        super(R.layout.xlx_voice_redpacket_landing_progress_item);
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object item) {

        OverPageRewardList list = (OverPageRewardList) item;
        // 是否第一项
        boolean isFirstItem = holder.getAdapterPosition() == 0;
        // 是否最后一项
        boolean isLastItem = holder.getAdapterPosition() == items.size() - 1;


        holder.setVisible(R.id.xlx_voice_vv_left_line, isFirstItem);
        holder.setVisible(R.id.xlx_voice_tv_index, isFirstItem);
        holder.setVisible(R.id.xlx_voice_iv_select, !isFirstItem);
        holder.setVisible(R.id.xlx_voice_vv_right_line, isLastItem);
        holder.setText2(R.id.xlx_voice_tv_index, String.valueOf(holder.getAdapterPosition() + 1));

        holder.setText2(R.id.xlx_voice_tv_progress_title, list.getMessage());
    }
}
