/*
 * Registers the saved-lists section of the place page for the list and overview modes. When asked
 * for layouts, it pairs a fresh ConstellationLayout with the injected ConstellationListImpl view
 * model and adds the resulting binding to the given context.
 */
package com.google.android.apps.gmm.place.personal.constellations;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceItem;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.personal.constellations.api.ConstellationListModel;
import com.google.android.apps.gmm.place.personal.constellations.impl.ConstellationListImpl;
import com.google.android.apps.gmm.place.personal.constellations.layout.ConstellationLayout;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import javax.inject.Inject;

/**
 * Renders the constellations (saved lists) section of the place page.
 */
public final class ConstellationsPresenter extends ComponentPresenter<ConstellationListImpl> implements PlaceItem<ConstellationListImpl> {
  @Inject
  public ConstellationsPresenter(ConstellationListImpl viewModel) {
      // The view model and the two modes go to ComponentPresenter; addLayouts later reads the
      // inherited viewModel field.
      super(viewModel, PlaceModes.MODE_LIST, PlaceModes.MODE_OVERVIEW);
  }

  @Override
  public final void addLayouts(BindingContext2 b) {
    ConstellationLayout layout = new ConstellationLayout();
    ConstellationListModel model = viewModel;
    // Fails with a message before any binding is added if no view model is held.
    if (model == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec spec = LayoutFactory.create(layout, model);
    b.bindings.add(spec);
  }
}
