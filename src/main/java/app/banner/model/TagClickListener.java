/*
 * Click handler for one tag: each tap goes to ClickTracker.track, then to the TagView's tag-click
 * listener, if set, with the BannerItem itself.
 */
package app.banner.model;

import android.view.View;

import com.melvitix.tools.widget.tag.TagView;

import tracking.ClickTracker;

public final class TagClickListener implements View.OnClickListener {
    public final TagView tagView;
    public final BannerItem item;

    public TagClickListener(TagView tagView, BannerItem item) {
        this.tagView = tagView;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ClickTracker.track(v);
        // Fetched at click time, so a listener set later still receives the tap.
        TagView.OnTagClickListener listener = tagView.tagClickListener;
        if (listener != null) {
            listener.onTagClick(v, item);
        }

    }
}
