package com.google.android.apps.gmm.car;

import android.view.ViewGroup;

import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.lockout.LockoutController;
import com.google.android.apps.gmm.car.lockout.LockoutPresenterFactory;
import com.google.android.apps.gmm.car.lockout.UiLockController;
import com.google.android.apps.gmm.car.lockout.api.DismissListener;
import com.google.android.apps.gmm.car.lockout.api.LockoutPresenter;
import com.google.android.libraries.curvular.Binder2;

/**
 * Builds a LockoutController on each create call. It combines the card, binder, snackbar
 * container, UI lock controller and dismiss listener passed by the caller with the event bus, UI
 * executor, window manager, theme controller, input controller and screen manager taken from
 * CarAppHost.
 */
final class LockoutFactory implements LockoutPresenterFactory {
  private final CarAppHost host;

  LockoutFactory(CarAppHost host) {
    this.host = host;
  }

  @Override
  public final LockoutPresenter create(
      TitleView normalCard,
      Binder2 binder,
      ViewGroup snackbarContainer,
      UiLockController uiLockController,
      DismissListener autoDismissListener) {
    CarAppHost uhost = host;
    // Each call returns a new controller; nothing is cached between calls.
    return new LockoutController(
        uiLockController,
        normalCard,
        uhost.eventBus,
        host.getUiExecutor(),
        uhost.windowManager,
        binder,
        uhost.themeController,
        autoDismissListener,
        snackbarContainer,
        uhost.inputController,
        uhost.screenManager);
  }
}
