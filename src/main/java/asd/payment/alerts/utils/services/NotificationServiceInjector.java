package asd.payment.alerts.utils.services;

import components.ServiceDependencies;

public abstract class NotificationServiceInjector {
  public static void injectAppComponent(MyNotificationListenerService target, ServiceDependencies appComponent) {
    target.appComponent = appComponent;
  }
}
