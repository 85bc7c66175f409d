/*
 * Presenter that puts GasPriceViewModelImpl on a place page. The constructor passes the view model
 * and PlaceModes.MODE_LIST twice to ComponentPresenter. addLayouts pairs a new GasPriceLayout with
 * that view model and appends it to bindingContext.b.
 */
package com.google.android.apps.gmm.place.gasprices;

import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.v;

/**
 * A component presenter for the gas prices sub page.
 */
public final class GasPriceSubPageModel extends ComponentPresenter<GasPriceViewModelImpl> {
  @f.b.a_2
  public GasPriceSubPageModel(GasPriceViewModelImpl gasPriceViewModelImpl) {
    super(gasPriceViewModelImpl, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }

  /** Binds the view model to a GasPriceLayout. */
  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    GasPriceLayout gasPriceLayout = new GasPriceLayout();
    GasPriceViewModel gasPriceViewModel = this.viewModel;
    // A null viewModel adds nothing and throws NullPointerException with a message.
    if (gasPriceViewModel != null) {
      bindingContext.b.add(v.a(gasPriceLayout, gasPriceViewModel));
      return;
    }
    throw new NullPointerException(String.valueOf("Null viewModel provided"));
  }
}
