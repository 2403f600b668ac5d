package sdk.voice.app.pagecontrol;

import app.ui.indicator.config.IndicatorConfig;

/**
 * Part of the indicator's components, working on the shared config.
 */
public class PageServices {
    public final IndicatorConfig config;

    public PageServices(IndicatorConfig config) {
        this.config = config;
    }
}
