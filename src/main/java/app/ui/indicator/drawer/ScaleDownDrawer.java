package app.ui.indicator.drawer;

import android.graphics.Paint;

import app.ui.indicator.config.IndicatorConfig;

public class ScaleDownDrawer extends ColorDrawer {
    public ScaleDownDrawer(Paint paint, IndicatorConfig ind) {
        super(paint, ind);
    }
}
