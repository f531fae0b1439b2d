/*
 * Callback for work outcomes: a failure string, or a string with Data.
 */
package app.worker;

import androidx.work.Data;

public interface WorkCallback {
    void onFailure(String str);

    void onResult(String str, Data result);
}
