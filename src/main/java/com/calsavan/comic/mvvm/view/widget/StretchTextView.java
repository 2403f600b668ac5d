package com.calsavan.comic.mvvm.view.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A text folded to {@link #setMax(int)} lines; when it is longer, the last shown line ends with the
 * suffix (in the suffix colour). A tap unfolds it.
 */
public class StretchTextView extends AppCompatTextView implements View.OnClickListener {

    private CharSequence content = "";
    private int max = Integer.MAX_VALUE;
    private String suffix = "";
    private int suffixColor;
    private boolean expanded;

    public StretchTextView(Context context) {
        this(context, null);
    }

    public StretchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setContent(String content) {
        this.content = content;
        expanded = false;
        fold();
    }

    public void setMax(int max) {
        this.max = max;
        fold();
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        fold();
    }

    /** A colour resource. */
    public void setSuffixColor(int colorRes) {
        this.suffixColor = ContextCompat.getColor(getContext(), colorRes);
        fold();
    }

    private void fold() {
        setText(content);
        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            return;
        }
        setMaxLines(max);
        post(() -> {
            if (expanded || getLayout() == null || getLayout().getLineCount() <= max) {
                return;
            }
            int end = Math.max(0, getLayout().getLineEnd(max - 1) - suffix.length() - 2);
            SpannableStringBuilder folded = new SpannableStringBuilder(content.subSequence(0, end)).append("…");
            int start = folded.length();
            folded.append(suffix);
            folded.setSpan(new ForegroundColorSpan(suffixColor), start, folded.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(folded);
        });
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        fold();
    }
}
