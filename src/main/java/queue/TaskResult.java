package queue;

import java.util.concurrent.Callable;

/**
 * One-shot result of a remote call: the call runs once, on the thread
 * that awaits it, and its answer (or error) is kept.
 */
public class TaskResult {

    private final Callable<Object> call;
    private boolean done;
    private Object value;
    private Exception error;

    public TaskResult(Callable<Object> call) {
        this.call = call;
    }

    /**
     * Blocks until the call has answered.
     * @return the answer of the call
     * @throws Exception the error of the call
     */
    public synchronized Object await() throws Exception {
        if (!done) {
            done = true;
            try {
                value = call.call();
            } catch (Exception e) {
                error = e;
            }
        }
        if (error != null) {
            throw error;
        }
        return value;
    }
}
