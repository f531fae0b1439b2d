package app.injection;

import app.di.DependencyAdapterModule;
import app.di.ProvideDependencyAdapter;

import asd.payment.alerts.utils.receiver.WakeLockReceiver;
import asd.payment.alerts.utils.receiver.WakeLockReceiverInjector;
import asd.payment.alerts.utils.services.KeepAliveService;
import asd.payment.alerts.utils.services.KeepAliveServiceInjector;
import asd.payment.alerts.utils.services.MyNotificationListenerService;
import asd.payment.alerts.utils.services.NotificationServiceInjector;

import components.ServiceDependencies;
import config.AppComponent;
import presenter.PresenterDependenciesImpl;

import dagger.internal.Preconditions;

// Injects the services and the receiver with the data manager and the executors.
public final class ServiceComponent {

    private final AppComponent appComponent;
    private final DependencyAdapterModule serviceModule;

    private ServiceComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.serviceModule = builder.serviceModule != null ? builder.serviceModule : new DependencyAdapterModule();
    }

    public static Builder builder() {
        return new Builder();
    }

    private ServiceDependencies serviceDependencies() {
        return ProvideDependencyAdapter.provide(serviceModule, appComponent, new PresenterDependenciesImpl());
    }

    public void injectNotificationService(MyNotificationListenerService service) {
        NotificationServiceInjector.injectDependencies(service, serviceDependencies());
    }

    public void injectKeepAliveService(KeepAliveService service) {
        KeepAliveServiceInjector.injectDependencies(service, serviceDependencies());
    }

    public void injectWakeLockReceiver(WakeLockReceiver receiver) {
        WakeLockReceiverInjector.injectDependencies(receiver, serviceDependencies());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DependencyAdapterModule serviceModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent, "appComponent");
            return this;
        }

        public Builder serviceModule(DependencyAdapterModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule, "serviceModule");
            return this;
        }

        public ServiceComponent build() {
            Preconditions.checkNotNull(appComponent, "appComponent must be set");
            return new ServiceComponent(this);
        }
    }
}
