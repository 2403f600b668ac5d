package app.ui.indicator.drawer;

import android.graphics.Paint;

import app.ui.indicator.config.IndicatorConfig;

/**
 * Draws indicator items with the shared fill paint, or outlined with its own stroke paint.
 */
public class ColorDrawer {
    public final Paint paint;
    public final IndicatorConfig ind;
    public final Paint strokePaint = new Paint();

    public ColorDrawer(Paint paint, IndicatorConfig ind) {
        this.paint = paint;
        this.ind = ind;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
