package app.listener;

/**
 * Marks the value holders of app.model that the indicator animators fill.
 */
public interface OnItemClickListener {
}
