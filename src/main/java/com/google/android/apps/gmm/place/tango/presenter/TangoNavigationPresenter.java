/*
 * Registers the Tango navigation row. It is constructed with the view model and the overview mode,
 * passed twice, and addLayouts binds a new TangoNavigationLayout to that model and appends the
 * binding to the context's list.
 */
package com.google.android.apps.gmm.place.tango.presenter;

import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.tango.layout.TangoNavigationLayout;
import com.google.android.apps.gmm.place.tango.model.TangoNavigationViewModel;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;

public final class TangoNavigationPresenter extends ComponentPresenter<TangoNavigationViewModel> {
  @f.b.a_2
  public TangoNavigationPresenter(TangoNavigationViewModel model) {
    super(model, PlaceModes.MODE_OVERVIEW, PlaceModes.MODE_OVERVIEW);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    TangoNavigationLayout layout = new TangoNavigationLayout();
    ExtendedItem model = viewModel;
    // Throws NullPointerException when the inherited viewModel is null, before anything is added
    // to the binding context.
    if (model == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    ca binding = v.a(layout, model);
    bindingContext.b.add(binding);
  }
}
