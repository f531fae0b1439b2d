package worker;

/**
 * A worker that owns its thread and can be shut down instead of disposed.
 */
public interface CancellableTask {

    void shutdown();
}
