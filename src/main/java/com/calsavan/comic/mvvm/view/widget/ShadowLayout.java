/*
 * Paints a rounded-rectangle drop shadow into this FrameLayout's background. The constructor reads
 * the corner radius, shadow radius, offsets, colour and per-side switches from XML, then pads the
 * enabled sides by the shadow's reach so children stay clear of it. onSizeChanged calls
 * drawShadow, which draws the shape with a shadow layer into a view-sized bitmap and sets that
 * bitmap as the background.
 */
package com.calsavan.comic.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.calsavan.comic.R;

public final class ShadowLayout extends FrameLayout {


    public boolean paddingLeftEnabled;
    public boolean paddingRightEnabled;
    public boolean paddingTopEnabled;
    public boolean paddingBottomEnabled;
    public float cornerRadius;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;
    public boolean invalidateOnSizeChanged = true;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout, 0, 0);
        try {
            // Attributes are read by their position in the styleable array, so these indices must
            // match the declared attribute order.
            paddingLeftEnabled = a.getBoolean(4, true);
            paddingRightEnabled = a.getBoolean(5, true);
            paddingBottomEnabled = a.getBoolean(0, true);
            paddingTopEnabled = a.getBoolean(8, true);
            cornerRadius = a.getDimension(1, 0.0f);
            shadowRadius = a.getDimension(7, 0.0f);
            shadowDx = a.getDimension(2, 0.0f);
            shadowDy = a.getDimension(3, 0.0f);
            shadowColor = a.getColor(6, ContextCompat.getColor(context, R.color.shadow_layout_default));
        } finally {
            a.recycle();
        }

        // The padding covers the blur plus that axis's offset; shadowRadius 8 and shadowDx -4 give
        // 12 px on the left and right.
        int paddingH = (int) (shadowRadius + Math.abs(shadowDx));
        int paddingV = (int) (shadowRadius + Math.abs(shadowDy));

        setPadding(paddingLeftEnabled ? paddingH : 0,
                paddingTopEnabled ? paddingV : 0,
                paddingRightEnabled ? paddingH : 0,
                paddingBottomEnabled ? paddingV : 0);
    }

    public final void setInvalidateShadowOnSizeChanged(boolean enabled) {
        invalidateOnSizeChanged = enabled;
    }

    /**
     * Returning zero keeps the earlier shadow bitmap, now the background, from setting a minimum
     * size during measurement.
     */
    @Override
    public int getSuggestedMinimumHeight() {
        return 0;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return 0;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // With invalidateOnSizeChanged false, the shadow is drawn only while there is no
        // background, so later resizes keep the first bitmap.
        if (w > 0 && h > 0 && (getBackground() == null || invalidateOnSizeChanged)) {
            drawShadow(w, h);
        }
    }

    public final void drawShadow(int width, int height) {
        float radius = cornerRadius;
        float shRadius = shadowRadius;
        float shdx = shadowDx;
        float shdy = shadowDy;
        int color = shadowColor;

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        RectF rectF = new RectF(shRadius, shRadius, width - shRadius, height - shRadius);

        // Both sides are inset by the offset's magnitude whatever its sign, so the shifted shadow
        // stays inside the bitmap; shadowRadius 8, shadowDy 4 and height 100 give top 12 and
        // bottom 88.
        if (shdy > 0) {
            rectF.top += shdy;
            rectF.bottom -= shdy;
        } else if (shdy < 0) {
            rectF.top += Math.abs(shdy);
            rectF.bottom -= Math.abs(shdy);
        }

        if (shdx > 0) {
            rectF.left += shdx;
            rectF.right -= shdx;
        } else if (shdx < 0) {
            rectF.left += Math.abs(shdx);
            rectF.right -= Math.abs(shdx);
        }

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        // The fill is fully transparent; what shows comes from the shadow layer, which is left off
        // in the layout editor preview.
        shadowPaint.setColor(0);
        shadowPaint.setStyle(Paint.Style.FILL);
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shRadius, shdx, shdy, color);
        }

        canvas.drawRoundRect(rectF, radius, radius, shadowPaint);

        // This replaces whatever background the view had before.
        setBackground(new BitmapDrawable(getResources(), output));
    }

}
