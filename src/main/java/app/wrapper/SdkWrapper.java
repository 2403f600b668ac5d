/*
 * Creates a LogController from the indicator config and button-click callback at construction and
 * exposes it through the public api field.
 */
package app.wrapper;

import app.ui.indicator.config.IndicatorConfig;
import app.log.LogBtnClickListener;
import app.log.LogController;

/**
 * 提供的api接口封装
 */
public class SdkWrapper {

    public LogController api;

    public SdkWrapper(IndicatorConfig config, LogBtnClickListener.Callback callback) {
        api = new LogController(config, callback);
    }
}
