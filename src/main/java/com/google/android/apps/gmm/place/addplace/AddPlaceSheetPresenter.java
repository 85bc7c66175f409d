/*
 * Adds one binding that pairs an AddPlaceCard layout with the injected add-place view model. The
 * superclass receives the list and overview modes.
 */
package com.google.android.apps.gmm.place.addplace;

import com.google.android.apps.gmm.place.addplace.model.AddPlaceViewModelImpl;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.layout.subcomponent.AddPlaceCard;
import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/**
 * Presenter that shows the "add place" card.
 */
public final class AddPlaceSheetPresenter extends ComponentPresenter<AddPlaceViewModelImpl> {

  @Inject
  public AddPlaceSheetPresenter(AddPlaceViewModelImpl viewModel) {
    // The two PlaceModes passed here are the modes this presenter is constructed with.
    super(viewModel, PlaceModes.MODE_LIST, PlaceModes.MODE_OVERVIEW);
  }

  @Override
  public final void addLayouts(BindingContext2 c) {
    AddPlaceCard card = new AddPlaceCard();
    AdSelectableModel viewModel = this.viewModel;
    BindingSpec spec;
    // A null view model fails with a message instead of producing a binding.
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    } else {
      spec = LayoutFactory.viewModelBinding(card, viewModel);
    }
    c.bindings.add(spec);
  }
}
