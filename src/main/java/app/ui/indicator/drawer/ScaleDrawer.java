package app.ui.indicator.drawer;

import android.graphics.Paint;

import app.ui.indicator.config.IndicatorConfig;

public class ScaleDrawer extends ColorDrawer {
    public ScaleDrawer(Paint paint, IndicatorConfig ind) {
        super(paint, ind);
    }
}
