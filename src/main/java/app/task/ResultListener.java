/*
 * Callback that receives either a result object or a failure.
 */
package app.task;

public interface ResultListener {

    void onSuccess(Object result);

    void onError(Throwable throwable);
}
