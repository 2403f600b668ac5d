package app.ui.indicator.drawer;

import android.graphics.Paint;

import app.ui.indicator.config.IndicatorConfig;

public class DropDrawer extends ColorDrawer {
    public DropDrawer(Paint paint, IndicatorConfig ind) {
        super(paint, ind);
    }
}
