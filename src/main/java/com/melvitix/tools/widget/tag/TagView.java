package com.melvitix.tools.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.banner.model.BannerItem;
import app.banner.model.TagClickListener;

/**
 * A row of small tags. Each {@link BannerItem} gives the text, its background drawable (height) and
 * its text colour (width); 0 keeps the default.
 */
public class TagView extends LinearLayout {

    /** Hears a click on a tag. */
    public interface OnTagClickListener {
        void onTagClick(View view, BannerItem item);
    }

    public OnTagClickListener tagClickListener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTags(List<BannerItem> tags) {
        removeAllViews();
        int pad = (int) (getResources().getDisplayMetrics().density * 4);
        for (BannerItem tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(tag.getText());
            view.setTextSize(11);
            view.setPadding(pad, pad / 4, pad, pad / 4);
            if (tag.height != 0) {
                view.setBackgroundResource(tag.height);
            }
            if (tag.width != 0) {
                view.setTextColor(tag.width);
            }
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = pad;
            view.setOnClickListener(new TagClickListener(this, tag));
            addView(view, params);
        }
    }
}
