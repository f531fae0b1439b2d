package app.alerts.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ThreadPoolExecutor;

import asd.payment.alerts.MyApplication;
import asd.payment.alerts.ui.main.activity.MainActivity;
import presenter.PresenterDependenciesImpl;
import subscription.SubscriptionFragment;

@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {

    private static final int IMMEDIATE = 1;
    private static final int FLEXIBLE = 0;

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void remoteMinimumVersionAboveTheAppsOpensTheSubscriptionScreen() throws Exception {
        FirebaseRemoteConfig.getInstance().publish(MainPresenter.minAppVersionCodeRequired, 127);

        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Fragment shown = null;
        for (int i = 0; i < 500 && !(shown instanceof SubscriptionFragment); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shown = activity.getSupportFragmentManager().findFragmentByTag("SubscriptionFragment");
        }
        assertTrue(shown instanceof SubscriptionFragment);
    }

    @Test
    public void remoteMinimumVersionEqualToTheAppsDoesNotForceIt() throws Exception {
        FirebaseRemoteConfig.getInstance().publish(MainPresenter.minAppVersionCodeRequired, 126);
        RecordingView view = check(5, 0);
        assertFalse(view.subscriptionOpened);
        assertEquals(Integer.valueOf(IMMEDIATE), view.updateType);
    }

    @Test
    public void priorityAndStalenessPickImmediateOrFlexibleUpdate() throws Exception {
        assertEquals(Integer.valueOf(IMMEDIATE), check(5, 0).updateType);
        assertEquals(Integer.valueOf(IMMEDIATE), check(4, 7).updateType);
        assertEquals(Integer.valueOf(FLEXIBLE), check(4, 1).updateType);
        assertNull(check(4, 0).updateType);
        // no priority set: never pushed
        assertNull(check(0, 365).updateType);
        assertNull(check(0, null).updateType);
        // staleness unknown: the priority's own minimum is assumed
        assertEquals(Integer.valueOf(FLEXIBLE), check(3, null).updateType);
    }

    // Runs the presenter's update check against the Play store's fake with an update on offer.
    private RecordingView check(int priority, Integer stalenessDays) throws Exception {
        FakeAppUpdateManager store = new FakeAppUpdateManager(app);
        store.setUpdateAvailable(200);
        store.setUpdatePriority(priority);
        store.setClientVersionStalenessDays(stalenessDays);

        PresenterDependenciesImpl executors = new PresenterDependenciesImpl();
        MainPresenter presenter = new MainPresenter(app.appComponent, executors);
        RecordingView view = new RecordingView();
        presenter.attachView(view);
        ThreadPoolExecutor background = (ThreadPoolExecutor) executors.background();
        long done = background.getCompletedTaskCount();
        presenter.scheduleUpdateCheck(store);
        for (int i = 0; i < 500 && background.getCompletedTaskCount() == done; i++) {
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.error);
        return view;
    }

    private static class RecordingView implements MainView {
        Integer updateType;
        boolean subscriptionOpened;
        Throwable error;

        @Override
        public void startUpdate(AppUpdateInfo appUpdateInfo, int appUpdateType) {
            updateType = appUpdateType;
        }

        @Override
        public void showError(Throwable e) {
            error = e;
        }

        @Override
        public void openSubscriptionScreen() {
            subscriptionOpened = true;
        }
    }
}
