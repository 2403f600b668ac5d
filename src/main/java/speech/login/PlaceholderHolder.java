package speech.login;

/**
 * Declares no fields or methods and holds no state.
 */
public class PlaceholderHolder {
}
