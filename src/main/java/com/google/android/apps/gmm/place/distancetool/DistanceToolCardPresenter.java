/*
 * Binds the distance tool view model to an AddPlaceCard layout in overview mode. The constructor
 * gives the base presenter the injected model and passes the overview mode for both mode
 * arguments. addLayouts pairs that model with a new layout and appends the resulting binding to
 * the context.
 */
package com.google.android.apps.gmm.place.distancetool;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.distancetool.card.DistanceToolViewModel;
import com.google.android.apps.gmm.place.layout.subcomponent.AddPlaceCard;
import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

/** Presents the distance tool card. */
public final class DistanceToolCardPresenter extends ComponentPresenter<DistanceToolViewModel> {

  @f.b.a_2
  public DistanceToolCardPresenter(DistanceToolViewModel viewModel) {
    super(viewModel, PlaceModes.MODE_OVERVIEW, PlaceModes.MODE_OVERVIEW);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    AddPlaceCard layout = new AddPlaceCard();
    AdSelectableModel model = this.viewModel;
    // A missing view model ends binding here with a NullPointerException, so no layout spec is
    // ever created without a model.
    if (model == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec bindingSpec = LayoutFactory.create(layout, model);
    bindingContext.bindings.add(bindingSpec);
  }
}
