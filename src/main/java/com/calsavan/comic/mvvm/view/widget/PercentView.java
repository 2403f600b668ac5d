/*
 * Draws a horizontal progress bar with rounded ends: a full-width track, a fill from the left
 * proportional to percent out of maxValue, and an "N%" label right-aligned inside the fill when it
 * fits. The height is forced to a 17 dp bar thickness when the layout asks for wrap_content or
 * gives less; setPosition stores the value and redraws.
 */
package com.calsavan.comic.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.calsavan.comic.R;

public final class PercentView extends View {

    public int width, height;

    public int percent;
    public int maxValue;
    public int barColor, trackColor, textColor;
    public int barThickness;
    public int textSize;

    public Paint paint;

    public PercentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setAntiAlias(true);

        trackColor = ContextCompat.getColor(context, R.color.frame_assist);
        barColor = ContextCompat.getColor(context, R.color.text_special);
        textColor = ContextCompat.getColor(context, R.color.text_special);
        // 10 dp converted to pixels with the display density.
        textSize = (int) (10 * context.getResources().getDisplayMetrics().density);

        maxValue = 100;
        percent = 0;
    }

    public final void setBarColor(int color) {
        barColor = color;
    }

    public final void setPosition(int i) {
        percent = i;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        barThickness = (int) (17 * getContext().getResources().getDisplayMetrics().density);
        // When the height is wrap_content or smaller than the bar, the measured height becomes
        // exactly the bar thickness while the width stays the spec size.
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT || height < barThickness) {
            height = barThickness;
            setMeasuredDimension(width, height);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(0);

        // Bar Track
        paint.setStrokeWidth(barThickness);
        paint.setColor(trackColor);
        // A line drawn with the default butt cap has square ends, so a circle of half the
        // thickness at each end rounds them off.
        canvas.drawCircle(barThickness / 2.f, height / 2.f, barThickness / 2.f, paint);
        canvas.drawCircle(width - barThickness / 2.f, height / 2.f, barThickness / 2.f, paint);
        canvas.drawLine(barThickness / 2.f, height / 2.f, width - barThickness / 2.f, height / 2.f, paint);

        if (percent > 0) {
            paint.setColor(barColor);
            canvas.drawCircle(barThickness / 2.f, height / 2.f, barThickness / 2.f, paint);
            // The fill ends at x: width 400, maxValue 100 and percent 50 give x = 200, and with
            // barThickness 34 the fill's end cap is centred at 183, so its right edge lands on x.
            float x = width * 1.f / maxValue * percent;
            canvas.drawCircle(x - barThickness / 2.f, height / 2.f, barThickness / 2.f, paint);
            canvas.drawLine(barThickness / 2.f, height / 2.f, x - barThickness / 2.f, height / 2.f, paint);

            paint.setTextSize(textSize);
            String str = percent + "%";
            float textWidth = paint.measureText(str);

            // The label is drawn only if the fill between the cap centres is longer than the text
            // plus half a thickness, so it stays clear of the left cap.
            if (x - barThickness / 2.f > textWidth + barThickness / 2.f) {
                paint.setColor(textColor);
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // This baseline centres the text's top-to-bottom box on the bar's vertical middle.
                float baseY = height / 2.f + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
                canvas.drawText(str, x - barThickness / 2.f - textWidth, baseY, paint);
            }
        }
    }
}
