package voicesdk.app.core.widget.indicator;

/**
 * Whoever an indicator animator tells of its new values; each animator casts it to the listener of
 * its own value kind.
 */
public interface IndicatorListener {
}
