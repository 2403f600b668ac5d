package com.meltara.speech.voicereadsdk.ui.widget.indicator;

import app.model.CountOffset;
import voicesdk.app.core.widget.indicator.IndicatorListener;

/**
 * Told of each step of the pulse indicator animation: the edges and the size it has reached.
 */
public interface OffsetListener extends IndicatorListener {
    void onOffsetChanged(CountOffset countOffset);
}
