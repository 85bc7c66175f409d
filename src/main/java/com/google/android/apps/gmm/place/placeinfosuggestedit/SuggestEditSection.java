/*
 * Presents the suggest-edit controller as a place-card component shown in overview and list modes.
 * During layout it adds a PlaceInfoSuggestEditLayout, bound to the controller as its view model,
 * to the binding context. That happens only while the controller's isReadyToEdit flag, set in
 * bindModel, is false.
 */
package com.google.android.apps.gmm.place.placeinfosuggestedit;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.placeinfosuggestedit.impl.SuggestEditController;
import com.google.android.apps.gmm.place.placeinfosuggestedit.layout.PlaceInfoSuggestEditLayout;
import com.google.android.apps.gmm.place.placeinfosuggestedit.viewmodel.SuggestEditViewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

/** This class presents the suggest edit controller. */
public final class SuggestEditSection extends ComponentPresenter<SuggestEditController> {

  @f.b.a_2
  public SuggestEditSection(SuggestEditController model) {
    super(model, PlaceModes.MODE_OVERVIEW, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    // When isReadyToEdit is true, nothing is added and this component contributes no view.
    if (!Boolean.valueOf(((SuggestEditController) model).isReadyToEdit)) {
      PlaceInfoSuggestEditLayout layout = new PlaceInfoSuggestEditLayout();
      SuggestEditViewModel controller = model;
      // An absent model fails here with "Null viewModel provided" before any binding spec is
      // created.
      if (controller == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec bindingSpec = LayoutFactory.viewBinding(layout, controller);
      bindingContext.bindings.add(bindingSpec);
    }
  }
}
