package ir.belroto.habib.Model;

/**
 * Envelope of every backend answer: data, the backend's message and whether it was accepted.
 */
public class api_model<T> {

    T data;
    String message;
    boolean isSuccess;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Check this before getData(); on failure, data may be null and message holds the backend's
     * text.
     */
    public boolean isSuccess() {
        return isSuccess;
    }
}
