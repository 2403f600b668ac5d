package app.log;

/**
 * Holds the callback type that an SDK wrapper hands to its controller.
 */
public interface LogBtnClickListener {

    interface Callback {
    }
}
