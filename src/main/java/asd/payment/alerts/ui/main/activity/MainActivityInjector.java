package asd.payment.alerts.ui.main.activity;

import config.AppComponent;

public abstract class MainActivityInjector {
  public static void injectAppComponent(MainActivity target, AppComponent appComponent) {
    target.appComponent = appComponent;
  }
}
