/*
 * Registers the malls section layout with a Curvular binding context, bound to this presenter's
 * model. The constructor hands the cards model to ComponentPresenter with map mode for both mode
 * arguments. Each addLayouts call builds a new MallsSectionLayout and appends one view binding, so
 * two calls add two bindings.
 */
package com.google.android.apps.gmm.place.malls;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.malls.layout.MallsSectionLayout;
import com.google.android.apps.gmm.place.malls.model.MallsMinimapModel;
import com.google.android.apps.gmm.place.malls.model2.MallsCardsModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

/** Curvular binding spec for Malls. */
public final class MallsBinder extends ComponentPresenter<MallsCardsModel> {

  @f.b.a_2
  public MallsBinder(MallsCardsModel model) {
    super(model, PlaceModes.MODE_MAP, PlaceModes.MODE_MAP);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    MallsSectionLayout view = new MallsSectionLayout();
    // The inherited model is held as a MallsMinimapModel, so the layout is bound through that
    // interface.
    MallsMinimapModel viewModel = model;
    // A missing model fails with a NullPointerException before anything is added to the binding
    // list.
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec binding = LayoutFactory.viewBinding(view, viewModel);
    bindingContext.bindings.add(binding);
  }
}
