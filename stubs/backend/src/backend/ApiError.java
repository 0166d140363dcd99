// Stand-in for the app's backend: a business failure, answered as the envelope with its error code and message.
package backend;

/** A business failure: answered as the envelope with this error code and message. */
final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
