package ui.indicator.animation;

/**
 * How the indicator marks the selected item: larger (SCALE), the others larger while it is
 * touched (SCALE_DOWN), or filled while the others are outlined (FILL).
 */
public enum AnimationType {
    SCALE, SCALE_DOWN, FILL
}
