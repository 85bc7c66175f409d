/*
 * Provides the car-mode settings button model. A click resolves the supplied future of
 * CarNavigationCallbacks and calls openSettings on the result. Focus changes reach this model
 * through one FocusListener, which updates focused and notifies focusCallback. The button always
 * reports itself as not enabled, and onUnsupportedClick throws instead of handling anything.
 */
package com.google.android.apps.gmm.car.settings.impl;

import android.graphics.PorterDuff;
import android.view.View;

import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.base.CarBaseController;
import com.google.android.apps.gmm.car.base.api.CarNavigationCallbacks;
import com.google.android.apps.gmm.car.settings.viewmodel.FocusableButtonModel;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.util.a.bk;

import java.util.concurrent.Future;

/**
 * Model for a setting that can be focused on when in car mode.
 */
public final class FocusableSettingModel implements FocusableButtonModel {

  private final Future<CarNavigationCallbacks> carFuture;

  /** Whether the button is currently focused */
  public boolean focused;

  /** Whether the car is in car mode. */
  public boolean carModeEnabled = Boolean.valueOf(CarApiHolder.instance.isCarModeActive());

  /** Callback for when the focus state changes */
  @f.a.a_2
  public FocusCallback focusCallback;

  /**
   * Throws IllegalStateException unless car mode is on, and NullPointerException for a null
   * controller or future. The controller is only checked and is not kept.
   */
  public FocusableSettingModel(CarBaseController controller,
      Future<CarNavigationCallbacks> carFuture) {
    if (!CarModeHolder.isCarModeEnabled()) {
      throw new IllegalStateException();
    }
    if (controller == null) {
      throw new NullPointerException();
    }
    if (carFuture == null) {
      throw new NullPointerException();
    }
    this.carFuture = carFuture;
  }

  /**
   * Created once per model, so getFocusListener returns the same listener every time. Every view
   * using it writes back into this instance's focus state.
   */
  private final View.OnFocusChangeListener focusListener = new FocusListener(this);

  @Override
  public dk onClick() {
    // The future is passed through bk.a, and openSettings is invoked on the CarNavigationCallbacks
    // that come back.
    bk.a(carFuture).openSettings();
    return dk.a;
  }

  @Override
  public Boolean isEnabled() {
    return false;
  }

  @Override
  public dk onUnsupportedClick() {
    throw new IllegalStateException();
  }

  @Override
  public ag getIcon() {
    // Both variants use the same drawable and SRC_IN mode, so only the tint differs. New drawables
    // are built on every getIcon call.
    ag defaultIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_settings,
        new ac(-12369085), PorterDuff.Mode.SRC_IN);
    ag nightIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_settings,
        new ac(-2171170), PorterDuff.Mode.SRC_IN);
    return new DayNightDrawable(defaultIcon, nightIcon);
  }

  @Override
  public Boolean isCarMode() {
    // Reports the value captured from CarApiHolder when this model was created, unless a caller
    // later assigns the public carModeEnabled field.
    return carModeEnabled;
  }

  @Override
  public View.OnFocusChangeListener getFocusListener() {
    return focusListener;
  }
}
