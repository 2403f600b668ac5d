/*
 * Bundles four page-control objects into one holder, built together in its constructor. The
 * listener and the services object both take the same IndicatorConfig instance, so they share that
 * state; the PageStore is built on its own.
 */
package app.components;

import app.ui.indicator.config.IndicatorConfig;
import sdk.voice.app.pagecontrol.PageListener;
import sdk.voice.app.pagecontrol.PageServices;
import sdk.voice.app.pagecontrol.PageStore;

public class Components {
    public IndicatorConfig flowRoot;
    public PageListener callback;
    public PageStore config;
    public PageServices controller;

    public Components(){
        flowRoot = new IndicatorConfig();
        callback = new PageListener(flowRoot);
        config = new PageStore();
        controller = new PageServices(flowRoot);
    }
}
