package asd.payment.alerts.utils.receiver;

import components.ServiceDependencies;

public abstract class WakeLockReceiverInjector {
  public static void injectAppComponent(WakeLockReceiver target, ServiceDependencies appComponent) {
    target.appComponent = appComponent;
  }
}
