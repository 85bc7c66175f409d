/*
 * Presents the attributes card in one of two states. Until the shared model's attribute list has
 * been built, it adds a progress-bar layout bound to the model. Afterwards it binds a header
 * layout to that list. Which branch runs therefore depends on whether setFeature has already been
 * called on the injected model.
 */
package com.google.android.apps.gmm.mymaps.place.binder;

import com.google.android.apps.gmm.gsashared.common.views.progressbar.ProgressBarLayout;
import com.google.android.apps.gmm.mymaps.place.viewmodel.MyMapsAttributesModel;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.mymaps.layout.MyMapsPlaceHeaderLayout;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/** Binds the proper binder that corresponds to the given model. */
public final class MyMapsAttributesBinder extends ComponentPresenter<MyMapsAttributesModel> {

  @Inject
  public MyMapsAttributesBinder(MyMapsAttributesModel model) {
    // Registers the injected model with the overview and list mode constants. The footer and info
    // binders pass list for both.
    super(model, PlaceModes.MODE_OVERVIEW, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    // A null list means no feature has been set yet. Once one is set, a feature with zero entries
    // still yields an empty, non-null list, so the header branch is taken.
    if (model.attributes == null) {
      // Show a progress bar until the attributes are available.
      ProgressBarLayout layout = new ProgressBarLayout();
      if (model == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      BindingSpec spec = LayoutFactory.create(layout, model);
      bindingContext.specs.add(spec);
    } else {
      bindingContext.bind(new MyMapsPlaceHeaderLayout(), model.attributes);
    }
  }
}
