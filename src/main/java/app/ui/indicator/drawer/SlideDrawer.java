package app.ui.indicator.drawer;

import android.graphics.Paint;

import app.ui.indicator.config.IndicatorConfig;

public class SlideDrawer extends ColorDrawer {
    public SlideDrawer(Paint paint, IndicatorConfig ind) {
        super(paint, ind);
    }
}
