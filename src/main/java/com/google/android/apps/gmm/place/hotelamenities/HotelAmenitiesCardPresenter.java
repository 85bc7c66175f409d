/*
 * Supplies the hotel amenities card to the place sheet. The injected view model is paired with the
 * card layout in a view binding, and that binding is appended to the context's bindings.
 */
package com.google.android.apps.gmm.place.hotelamenities;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.hotelamenities.impl.HotelAmenitiesViewModelImpl;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import javax.inject.Inject;

/** Presenter for the hotel amenities list card. */
public final class HotelAmenitiesCardPresenter extends ComponentPresenter<HotelAmenitiesViewModelImpl> {
  @Inject
  public HotelAmenitiesCardPresenter(HotelAmenitiesViewModelImpl viewModel) {
    // The card is registered for the list and overview place modes only.
    super(viewModel, PlaceModes.MODE_LIST, PlaceModes.MODE_OVERVIEW);
  }

  @Override
  public final void addLayouts(BindingContext2 context) {
    com.google.android.apps.gmm.place.hotelamenities.layout.HotelAmenitiesCardLayout layout = new com.google.android.apps.gmm.place.hotelamenities.layout.HotelAmenitiesCardLayout();
    com.google.android.apps.gmm.place.hotelamenities.model.HotelAmenitiesViewModel viewModel = this.viewModel;
    // A null view model fails here with a described NullPointerException rather than later during
    // binding.
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec spec = LayoutFactory.viewBinding(layout, viewModel);
    context.bindings.add(spec);
  }

}
