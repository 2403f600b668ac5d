package app.ui.indicator.config;

import ui.indicator.animation.AnimationType;

/**
 * What a page indicator draws: its items' radius and outline width, how much the selected one
 * grows, the two colours, the selected item and the animation kind.
 */
public class IndicatorConfig {
    public int radius;
    public int strokeWidth;
    public float scaleFactor;
    public int selectedColor;
    public int unselectedColor;
    public int selectedPosition;
    public AnimationType type;

    public AnimationType animationType() {
        return type;
    }
}
