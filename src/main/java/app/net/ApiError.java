package app.net;

/**
 * A failed voice-service call: the service's code and message, or the transport failure in detail.
 */
public class ApiError extends RuntimeException {
    public int code;
    public String message;
    public String detail;

    public ApiError(int code, String message, String detail) {
        super(message);
        this.code = code;
        this.message = message;
        this.detail = detail;
    }
}
