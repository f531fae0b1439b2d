package app.worker;

import androidx.work.g_2;

public interface WorkCallback {
    void onFailure(String str);

    void onResult(String str, g_2 result);
}
