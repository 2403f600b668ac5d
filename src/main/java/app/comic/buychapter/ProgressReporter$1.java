package app.comic.buychapter;

import android.view.View;

import com.bumptech.glide.Glide;

/**
 * A share sheet item: loads the cover, then WeChatShareTarget sends the share to the scene (0 a chat, 1 the moments).
 */
public final class ProgressReporter$1 implements View.OnClickListener {
    public final ProgressReporter this$0;
    public final int scene;

    public ProgressReporter$1(ProgressReporter this$0, int scene) {
        this.this$0 = this$0;
        this.scene = scene;
    }

    @Override
    public void onClick(View view) {
        Glide.with(this$0.context).asBitmap().load(this$0.thumb).into(new WeChatShareTarget(this, scene));
    }
}
