/*
 * Presents the simple text card by binding it to an action-bar layout and appending the spec to
 * the binding context. It follows the same fixed steps as the footer binder, with a different
 * layout and model type.
 */
package com.google.android.apps.gmm.mymaps.place.binder;

import com.google.android.apps.gmm.mymaps.place.viewmodel.SimpleTextCard;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.mymaps.layout.MyMapsActionBarLayout;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/** Binds the proper binder that corresponds to the given model. */
public final class MyMapsInfoBinder extends ComponentPresenter<SimpleTextCard> {
  @Inject
  public MyMapsInfoBinder(SimpleTextCard model) {
    // Both mode arguments are the list constant, the same as in the footer binder.
    super(model, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    MyMapsActionBarLayout layout = new MyMapsActionBarLayout();
    // Fails with a named message before the model is handed to the layout factory.
    if (model == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    BindingSpec spec = LayoutFactory.create(layout, model);
    bindingContext.specs.add(spec);
  }
}
