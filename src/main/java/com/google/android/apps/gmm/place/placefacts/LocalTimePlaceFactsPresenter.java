/*
 * Registers the local-time row for the place sheet. The constructor hands the LocalTimeViewModel
 * to the base presenter together with the list and overview modes. addLayouts then binds a new
 * PlaceFactsLayout to that model and appends the binding to the context, so the row is drawn by
 * the same layout the weather row uses.
 */
package com.google.android.apps.gmm.place.placefacts;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.placefacts.api.PlaceFactsViewModel;
import com.google.android.apps.gmm.place.placefacts.impl.LocalTimeViewModel;
import com.google.android.apps.gmm.place.placefacts.layout.PlaceFactsLayout;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

public final class LocalTimePlaceFactsPresenter extends ComponentPresenter<LocalTimeViewModel> {
    @f.b.a_2
    public LocalTimePlaceFactsPresenter(LocalTimeViewModel model) {
        super(model, PlaceModes.MODE_LIST, PlaceModes.MODE_OVERVIEW);
    }

    @Override
    public final void addLayouts(BindingContext2 c) {
        PlaceFactsLayout layout = new PlaceFactsLayout();
        PlaceFactsViewModel placeFactsViewModel = this.viewModel;
        // The model is checked here, so a missing model fails in the presenter with a clear
        // message rather than inside the layout.
        if (placeFactsViewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec viewBinder = LayoutFactory.viewBinding(layout, placeFactsViewModel);
        c.bindings.add(viewBinder);
    }
}
