package callbacks;

/**
 * A callback without a value (dialog dismissed, ad shown).
 */
public interface VoidCallback {
    void run();
}
