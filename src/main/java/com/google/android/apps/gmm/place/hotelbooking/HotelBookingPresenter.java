/*
 * Presents the rates tab by wrapping an injected rates-tab model in a component presenter, with
 * the list mode passed for both mode arguments. When layouts are requested it adds one binding
 * that pairs a newly created hotel-booking layout with that model.
 */
package com.google.android.apps.gmm.place.hotelbooking;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.hotelbooking.detail.RatesTabModelImpl;
import com.google.android.apps.gmm.place.hotelbooking.layout.HotelBookingLayout;
import com.google.android.apps.gmm.place.hotelbooking.model.RatesTabModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;
import javax.inject.Inject;

public final class HotelBookingPresenter
  extends ComponentPresenter<RatesTabModelImpl>
{
  @Inject
  public HotelBookingPresenter(RatesTabModelImpl paramRatesTabModelImpl)
  {
    super(paramRatesTabModelImpl, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }
  
  @Override
  public final void addLayouts(BindingContext2 paramBindingContext2)
  {
    HotelBookingLayout localHotelBookingLayout = new HotelBookingLayout();
    // The model comes from the base class field. A null model throws here, before anything is
    // added, so the binding list is left unchanged.
    RatesTabModel localRatesTabModel = this.viewModel;
    if (localRatesTabModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    paramBindingContext2.bindings.add(LayoutFactory.viewBinding(localHotelBookingLayout, localRatesTabModel));
  }
}
