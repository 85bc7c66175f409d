package com.google.android.apps.gmm.car.lockout;

import android.view.ViewGroup;

import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.lockout.callbacks.LockoutCallbacks;
import com.google.android.apps.gmm.car.lockout.callbacks.LockoutPresenter;
import com.google.android.libraries.curvular.Binder2;

/**
 * Factory for lockout presenters.
 */
public interface LockoutPresenterFactory {
  /**
   * Returns a new LockoutPresenter.
   *
   * @param carContext the car title view
   * @param viewBinder the binder used to create the lockout views
   * @param container the view the lockout views are added to
   * @param uiLockController the manager of Ui locked state
   * @param callbacks the callbacks used to notify other components of state changes
   */
  LockoutPresenter create(TitleView carContext, Binder2 viewBinder, ViewGroup container,
                   UiLockController uiLockController, LockoutCallbacks callbacks);
}
