/*
 * Binds each poster URL string into an ImageView by passing it, with the view's context, to the
 * image loader from VoiceUtils.getImageLoader().
 */
package ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.meltara.speech.voicereadsdk.R;

import app.voice.reading.ListRecyclerAdapter;
import voicesdk.util.VoiceUtils;

// 海报 item：把图片地址交给图片加载器
public class TiktokPosterItem extends ListRecyclerAdapter {

    public TiktokPosterItem() {
        super(R.layout.xlx_voice_tiktok_poster_item);
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object item) {
        String url = (String) item;
        ImageView iv = (ImageView) holder.findView(R.id.xlx_voice_detail_ad_poster);
        // The context comes from the bound view itself, so the adapter does not need to store one.
        Context context = iv.getContext();
        VoiceUtils.getImageLoader().loadImage(context, url, iv);
    }
}
