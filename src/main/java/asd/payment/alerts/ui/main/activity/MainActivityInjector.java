package asd.payment.alerts.ui.main.activity;

import config.AppComponent;

public abstract class MainActivityInjector {
  public static void injectPresenter(MainActivity target, AppComponent presenter) {
    target.presenter = presenter;
  }
}
