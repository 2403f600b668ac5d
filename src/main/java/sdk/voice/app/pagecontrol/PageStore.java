package sdk.voice.app.pagecontrol;

/**
 * Part of the indicator's components; it holds no state of its own.
 */
public class PageStore {
}
