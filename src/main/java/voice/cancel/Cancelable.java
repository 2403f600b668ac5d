/*
 * One method for stopping pending work, implemented here for futures and handler callbacks.
 */
package voice.cancel;

public interface Cancelable {
    void cancel();
}
