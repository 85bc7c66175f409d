/*
 * Creates a new CarListAdapter on each call, built from the controller's host context, user
 * account, assistant logger and settings, and returns it as a BindableViewModel.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.car.binding.CarListAdapter;
import com.google.android.libraries.curvular.BindableViewModel;
import com.google.common.a.cu;

final class CarViewFactory implements cu {

  private final CarMainController carService;

  CarViewFactory(CarMainController carService) {
    this.carService = carService;
  }

  @Override
  public final Object a() {
    BindableViewModel viewBinder = new CarListAdapter(this.carService.activityHost.getContext(), this.carService.userAccount, this.carService.assistantEventLogger,
        this.carService.settingsPrefs);
    // Fills viewProperties only when it is unset, so a value already present is kept.
    if (viewBinder.viewProperties == null) {
      viewBinder.viewProperties = viewBinder.createViewProperties();
    }
    return viewBinder;
  }
}
