package app.ui.indicator.drawer;

import android.graphics.Paint;

import app.ui.indicator.config.IndicatorConfig;

public class WormDrawer extends ColorDrawer {
    public WormDrawer(Paint paint, IndicatorConfig ind) {
        super(paint, ind);
    }
}
