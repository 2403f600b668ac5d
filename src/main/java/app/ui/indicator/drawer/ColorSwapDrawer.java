package app.ui.indicator.drawer;

import android.graphics.Paint;

import app.ui.indicator.config.IndicatorConfig;

public class ColorSwapDrawer extends ColorDrawer {
    public ColorSwapDrawer(Paint paint, IndicatorConfig ind) {
        super(paint, ind);
    }
}
