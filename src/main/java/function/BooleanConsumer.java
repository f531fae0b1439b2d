package function;

/**
 * Receives the answer of a yes/no dialog.
 */
public interface BooleanConsumer {
    void accept(Boolean value);
}
