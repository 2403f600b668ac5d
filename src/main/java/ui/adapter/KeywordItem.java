/*
 * Binds each keyword string into a keyword row layout and picks the row background by adapter
 * position: the row at position 0 gets the normal drawable, and every later row gets the select
 * drawable.
 */
package ui.adapter;

import com.meltara.speech.voicereadsdk.R;

import app.voice.reading.ListRecyclerAdapter;

public class KeywordItem extends ListRecyclerAdapter {

    public KeywordItem() {
        super(R.layout.xlx_voice_item_read_first_keyword);
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object item) {
        String keyword = (String) item;
        holder.setText2(R.id.xlx_voice_tv_keyword, keyword);

        holder.findView(R.id.xlx_voice_root_layout)
                .setBackgroundResource(
                        holder.getAdapterPosition() == 0
                                ? R.drawable.xlx_voice_landing_redpacket_keyword_normal
                                : R.drawable.xlx_voice_landing_redpacket_keyword_select);
    }
}
