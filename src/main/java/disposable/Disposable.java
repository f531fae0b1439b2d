package disposable;

/**
 * A handle to scheduled work or a resource that can be released.
 */
public interface Disposable {

    void dispose();
}
