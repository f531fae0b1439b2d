package app.injection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import alerts.AlertsFragment;
import alerts.AlertsViewModel;

import app.alerts.dashboard.MainFragment;
import app.alerts.dashboard.MainPresenter;
import app.di.DependencyAdapterModule;
import app.notifications.NotificationsFragment;
import app.notifications.NotificationsViewModel;

import asd.payment.alerts.MyApplication;
import asd.payment.alerts.ui.main.activity.MainActivity;
import asd.payment.alerts.utils.receiver.WakeLockReceiver;
import asd.payment.alerts.utils.services.KeepAliveService;
import asd.payment.alerts.utils.services.MyNotificationListenerService;

import base.BaseFragment;
import base.BasePresenter;
import components.ServiceDependencies;
import mainscreen.FrameViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private static Object field(Object target, Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private void assertServiceInjected(Object target) throws Exception {
        ServiceDependencies dependencies = (ServiceDependencies) field(target, target.getClass(), "appComponent");
        assertSame(app.appComponent, dependencies.getComponent());
        assertNotNull(dependencies.getExecutors().background());
    }

    @Test
    public void servicesAndReceiverGetTheDataManagerAndExecutors() throws Exception {
        ServiceComponent component = ServiceComponent.builder()
                .appComponent(app.appComponent)
                .serviceModule(new DependencyAdapterModule())
                .build();
        MyNotificationListenerService listener = new MyNotificationListenerService();
        KeepAliveService keepAlive = new KeepAliveService();
        WakeLockReceiver receiver = new WakeLockReceiver();
        component.injectNotificationService(listener);
        component.injectKeepAliveService(keepAlive);
        component.injectWakeLockReceiver(receiver);
        assertServiceInjected(listener);
        assertServiceInjected(keepAlive);
        assertServiceInjected(receiver);
    }

    private static List<Fragment> allFragments(List<Fragment> fragments, List<Fragment> into) {
        for (Fragment fragment : fragments) {
            into.add(fragment);
            if (fragment.isAdded()) {
                allFragments(fragment.getChildFragmentManager().getFragments(), into);
            }
        }
        return into;
    }

    private BasePresenter viewModelOf(Class<? extends BaseFragment> type, List<Fragment> fragments) throws Exception {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                BasePresenter viewModel = (BasePresenter) field(fragment, BaseFragment.class, "viewModel");
                assertSame(viewModel, field(fragment, BaseFragment.class, "presenter"));
                assertSame(app.appComponent, viewModel.getStore());
                return viewModel;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void mainActivityAndItsFragmentsGetTheirViewModels() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(app.appComponent, field(activity, MainActivity.class, "presenter"));
        assertTrue(field(activity, base.BaseActivity.class, "viewModel") instanceof FrameViewModel);

        List<Fragment> fragments = allFragments(activity.getSupportFragmentManager().getFragments(), new ArrayList<>());
        assertTrue(viewModelOf(MainFragment.class, fragments) instanceof MainPresenter);
        assertTrue(viewModelOf(AlertsFragment.class, fragments) instanceof AlertsViewModel);
        assertTrue(viewModelOf(NotificationsFragment.class, fragments) instanceof NotificationsViewModel);
        for (Fragment fragment : fragments) {
            if (fragment instanceof AlertsFragment) {
                assertNotNull(field(fragment, AlertsFragment.class, "appAdapter"));
                assertNotNull(field(fragment, AlertsFragment.class, "notificationAdapter"));
                assertNotNull(field(fragment, AlertsFragment.class, "layoutManager"));
            } else if (fragment instanceof NotificationsFragment) {
                assertNotNull(field(fragment, NotificationsFragment.class, "adapter"));
                assertNotNull(field(fragment, NotificationsFragment.class, "layoutManager"));
            }
        }
    }
}
