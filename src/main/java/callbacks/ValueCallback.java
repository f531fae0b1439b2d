package callbacks;

/**
 * Receives one value picked or entered in a dialog (a name, a time, a choice index).
 */
public interface ValueCallback<T> {
    void onValue(T value);
}
