/*
 * Registers the reservation form layout for the place component, bound to the injected controller
 * as its view model. addLayouts builds a ReservationFormLayout, binds it to the view model and
 * appends the binding to the context's list. The view model must be set before the call, or it
 * fails with NullPointerException.
 */
package com.google.android.apps.gmm.place.reservation.presenter;

import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.reservation.impl.ReservationController;
import com.google.android.apps.gmm.place.reservation.layout.ReservationFormLayout;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationBaseModel;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;

public final class ReservationPresenter extends ComponentPresenter<ReservationController> {

  @f.b.a_2
  public ReservationPresenter(ReservationController reservationController) {
    super(reservationController, PlaceModes.MODE_MAP, PlaceModes.MODE_MAP);
  }

  @Override
  public void addLayouts(BindingContext2 bindings) {
    ReservationFormLayout layout = new ReservationFormLayout();

    // Reading the field into a local means the null check and the binding use the same value.
    ReservationBaseModel viewModel = this.viewModel;
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    ca binding = v.a(layout, viewModel);

    bindings.b.add(binding);
  }
}
