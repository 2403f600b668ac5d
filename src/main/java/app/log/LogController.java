package app.log;

import app.ui.indicator.config.IndicatorConfig;

/**
 * The controller behind the SDK wrapper: the indicator config it works on and whom it tells.
 */
public class LogController {
    public final IndicatorConfig config;
    public final LogBtnClickListener.Callback callback;

    public LogController(IndicatorConfig config, LogBtnClickListener.Callback callback) {
        this.config = config;
        this.callback = callback;
    }
}
