/*
 * Presents the legend card by binding it to a details layout and appending the resulting spec to
 * the binding context. There is no loading state: the same layout is added on every call.
 */
package com.google.android.apps.gmm.mymaps.place.binder;

import com.google.android.apps.gmm.mymaps.place.viewmodel.LegendCard;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.mymaps.layout.MyMapsPlaceDetailsLayout;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/** Binds the proper binder that corresponds to the given model. */
public final class MyMapsFooterBinder extends ComponentPresenter<LegendCard> {
  @Inject
  public MyMapsFooterBinder(LegendCard model) {
    // Both mode arguments are the list constant, while the attributes binder pairs overview with
    // list.
    super(model, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    MyMapsPlaceDetailsLayout layout = new MyMapsPlaceDetailsLayout();
    // Fails with a named message before the model reaches LayoutFactory.create, so an absent model
    // is reported here.
    if (model == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    BindingSpec spec = LayoutFactory.create(layout, model);
    bindingContext.specs.add(spec);
  }
}
