package asd.payment.alerts.utils.services;

import components.ServiceDependencies;

public abstract class KeepAliveServiceInjector {
  public static void injectAppComponent(KeepAliveService target, ServiceDependencies appComponent) {
    target.appComponent = appComponent;
  }
}
