// Stand-in for the app's backend: a business failure, answered as the envelope with its error code and message.
package backend;

/** A business failure: answered as the envelope with this error code and message. */
final class ApiError extends RuntimeException {
    final int code;
    /** What the envelope's body carries with the failure (null for most). */
    final Object body;

    ApiError(int code, String message) {
        this(code, message, null);
    }

    ApiError(int code, String message, Object body) {
        super(message);
        this.code = code;
        this.body = body;
    }
}
