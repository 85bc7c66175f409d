/*
 * Binds the hotel justifications layout to its injected presenter, so the place card can render
 * the list. The presenter goes to the base class with list mode for both mode arguments.
 */
package com.google.android.apps.gmm.place.hoteljustifications;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.hoteljustifications.impl.HotelJustificationsPresenter;
import com.google.android.apps.gmm.place.hoteljustifications.layout.HotelJustificationsLayout;
import com.google.android.apps.gmm.place.hoteljustifications.model.HotelJustificationsModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import f.provide.Inject;

public final class HotelJustificationsRenderer extends ComponentPresenter<HotelJustificationsPresenter> {
  @Inject
  public HotelJustificationsRenderer(HotelJustificationsPresenter viewModel) {
    super(viewModel, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 viewBinder) {
    HotelJustificationsLayout layout = new HotelJustificationsLayout();
    HotelJustificationsModel viewModel = this.viewModel;
    // The model is read from the base-class field, and a missing one fails at once with a message
    // rather than producing an unbound layout.
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec binding = LayoutFactory.viewBinding(layout, viewModel);
    // The new layout/model pairing is appended to the caller's bindings, so any bindings added
    // earlier stay in place.
    viewBinder.bindings.add(binding);
  }
}
