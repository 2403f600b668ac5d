// Stand-in for the app's backend: an answer with code != 200 and a msg.
package stubs.server;

public final class ApiError extends Exception {
    /** No valid token; the app's observer passes the code on as the error message ("20021"). */
    static final int NOT_LOGGED_IN = 20021;
    /** A request the server refuses (wrong password, wrong code, missing field). */
    static final int BAD_REQUEST = 400;

    final int code;
    /** The answer's data beside the refusal (null for none). */
    final Object data;

    ApiError(int code, String msg) {
        this(code, msg, null);
    }

    ApiError(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
