package errors;

public abstract class ErrorUtils {

    /**
     * Rethrows an {@link Error} as is, returns a {@link RuntimeException} as is and wraps any other
     * throwable into a RuntimeException, for the caller to throw.
     */
    public static RuntimeException propagate(Throwable t) {
        if (t instanceof Error) {
            throw (Error) t;
        }
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        return new RuntimeException(t);
    }
}
