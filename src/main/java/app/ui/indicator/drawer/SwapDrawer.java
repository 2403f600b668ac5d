package app.ui.indicator.drawer;

import android.graphics.Paint;

import app.ui.indicator.config.IndicatorConfig;

public class SwapDrawer extends ColorDrawer {
    public SwapDrawer(Paint paint, IndicatorConfig ind) {
        super(paint, ind);
    }
}
