package app.storage;

/**
 * noOp has no side effects, so removing a call to it changes nothing.
 */
public abstract class EmptyHelper {
    /**
     * Does nothing.
     */
    public static void noOp() {
        // Intentionally left empty
    }
}
