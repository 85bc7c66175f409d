/*
 * Presents the media card by binding the media model to a freshly built layout and adding the spec
 * to the binding context. The model alone decides what the card shows.
 */
package com.google.android.apps.gmm.mymaps.place.binder;

import com.google.android.apps.gmm.base.layouts.LayoutBuilder;
import com.google.android.apps.gmm.mymaps.place.viewmodel.MyMapsMediaModel;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/** Binds the proper binder that corresponds to the given model. */
public final class MyMapsMediaBinder extends ComponentPresenter<MyMapsMediaModel> {
  @Inject
  public MyMapsMediaBinder(MyMapsMediaModel model) {
    // Both mode arguments are the overview constant, unlike the list-only footer and info binders.
    super(model, PlaceModes.MODE_OVERVIEW, PlaceModes.MODE_OVERVIEW);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    LayoutBuilder layout = new LayoutBuilder();
    // Fails with a named message before the model is passed to LayoutFactory.create.
    if (model == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    BindingSpec spec = LayoutFactory.create(layout, model);
    bindingContext.specs.add(spec);
  }
}
