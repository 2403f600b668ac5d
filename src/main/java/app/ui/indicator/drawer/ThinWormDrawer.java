package app.ui.indicator.drawer;

import android.graphics.Paint;

import app.ui.indicator.config.IndicatorConfig;

public class ThinWormDrawer extends ColorDrawer {
    public ThinWormDrawer(Paint paint, IndicatorConfig ind) {
        super(paint, ind);
    }
}
