package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import asd.framework.core.prefs.PreferenceDataInterface;
import asd.payment.alerts.MyApplication;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;

import config.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreImplTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppComponent store = ((MyApplication) context).appComponent;

    @Test
    public void observersGetTheValueThenEveryChange() {
        String voice = PreferenceData.PAYMENT_VOICE_ALERTS.toString();
        List<Object> seen = new ArrayList<>();
        store.observeBoolean(voice, true).observeForever(seen::add);
        store.observeLong(PreferenceData.STOP_ALERTS_AT.toString(), 5L).observeForever(seen::add);

        store.putBoolean(voice, false);
        shadowOf(Looper.getMainLooper()).idle();
        store.putLong(PreferenceData.STOP_ALERTS_AT.toString(), 9L);
        shadowOf(Looper.getMainLooper()).idle();
        store.putBoolean(voice, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(true, 5L, false, 9L, true), seen);
    }

    @Test
    public void readingAValueAsAnotherTypeIsReported() {
        PreferenceData.LAST_SERVER_BACKUP.put(context, 5L);
        assertThrows(PreferenceDataInterface.TypeMismatchException.class,
                () -> PreferenceData.LAST_SERVER_BACKUP.get(context, "5"));
        assertThrows(PreferenceDataInterface.TypeMismatchException.class,
                () -> PreferenceData.LAST_SERVER_BACKUP.put(context, 5.0d));
    }
}
