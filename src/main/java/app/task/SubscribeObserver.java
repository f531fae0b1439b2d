/*
 * Observer callbacks receiving a Disposable handle, a success value or an error.
 */
package app.task;

import disposable.Disposable;

public interface SubscribeObserver {

    void onSubscribe(Disposable d);

    void onError(Throwable e);

    void onSuccess(Object t);
}
