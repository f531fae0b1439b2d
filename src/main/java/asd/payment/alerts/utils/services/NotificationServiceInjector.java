package asd.payment.alerts.utils.services;

import components.ServiceDependencies;

public abstract class NotificationServiceInjector {
  public static void injectDependencies(MyNotificationListenerService target, ServiceDependencies dependencies) {
    target.dependencies = dependencies;
  }
}
