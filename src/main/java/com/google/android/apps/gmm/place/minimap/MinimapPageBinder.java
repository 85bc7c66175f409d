/*
 * Registers a single view binding for the minimap: addLayouts pairs a new MinimapLayout with the
 * inherited viewModel and appends the resulting BindingSpec to the binding context's list, after
 * the injected MinimapPresenter has been handed to the base class.
 */
package com.google.android.apps.gmm.place.minimap;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.minimap.layout.MinimapLayout;
import com.google.android.apps.gmm.place.minimap.presenter.MinimapPresenter;
import com.google.android.apps.gmm.place.minimap.viewmodel.MinimapViewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/**
 * Binds the minimap layout to its presenter.
 */
public final class MinimapPageBinder extends ComponentPresenter<MinimapPresenter> {
  @Inject
  public MinimapPageBinder(MinimapPresenter presenter) {
    super(presenter, PlaceModes.MODE_OVERVIEW, PlaceModes.MODE_OVERVIEW);
  }

  @Override
  public void addLayouts(BindingContext2 bc) {
    MinimapLayout component = new MinimapLayout();
    MinimapViewModel viewModel = this.viewModel;
    // The inherited viewModel must be set before addLayouts runs. A missing one fails at once with
    // a NullPointerException rather than binding a layout to no view model.
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec binding = LayoutFactory.viewBinding(component, viewModel);
    bc.bindings.add(binding);
  }
}
