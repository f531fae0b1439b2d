package asd.payment.alerts.utils.services;

import components.ServiceDependencies;

public abstract class KeepAliveServiceInjector {
  public static void injectDependencies(KeepAliveService target, ServiceDependencies dependencies) {
    target.dependencies = dependencies;
  }
}
