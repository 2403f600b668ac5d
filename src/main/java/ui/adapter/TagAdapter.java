/*
 * A RecyclerView adapter that shows each string of a tag list in a live tag row. TagViewHolder
 * finds the TextView once, and binding only sets its text.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.voicereadsdk.R;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter {

    public List<String> tags;

    public TagAdapter(List<String> tags) {
        this.tags = tags;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and tags.get is never reached.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagViewHolder tagViewHolder = (TagViewHolder) holder;
        String tag = this.tags.get(position);
        tagViewHolder.tagView.setText(tag);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView can add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xlx_voice_layout_live_tag, parent, false);
        return new TagViewHolder(view);
    }


    public class TagViewHolder extends RecyclerView.ViewHolder {

        public TextView tagView;

        public TagViewHolder(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.xlx_voice_tv_tag);
        }
    }
}
