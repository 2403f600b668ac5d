package app.ui.indicator.drawer;

import android.graphics.Paint;

import app.ui.indicator.config.IndicatorConfig;

public class FillDrawer extends ColorDrawer {
    public FillDrawer(Paint paint, IndicatorConfig ind) {
        super(paint, ind);
    }
}
