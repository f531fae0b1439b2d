package asd.payment.alerts.utils.receiver;

import components.ServiceDependencies;

public abstract class WakeLockReceiverInjector {
  public static void injectDependencies(WakeLockReceiver target, ServiceDependencies dependencies) {
    target.dependencies = dependencies;
  }
}
