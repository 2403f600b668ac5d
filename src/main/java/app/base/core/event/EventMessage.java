package app.base.core.event;

/**
 * The one EventBus message of the app: a code saying what happened and the data that goes with it.
 * EventBus matches subscribers by class, so every poster and subscriber uses this class.
 */
public class EventMessage<T> {
    public final int code;
    public final T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
