/*
 * Attaches the coordinates row to a place sheet. The presenter is built with a
 * CoordinatesViewModel and two PlaceModes constants, and addLayouts appends one binding spec to
 * the caller's binding context; that spec pairs an AddPlaceCard layout with the model.
 */
package com.google.android.apps.gmm.place.coordinates;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.coordinates.viewmodel.CoordinatesViewModel;
import com.google.android.apps.gmm.place.layout.subcomponent.AddPlaceCard;
import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;

public final class CoordinatesSectionBinder extends ComponentPresenter<CoordinatesViewModel> {
    @f.b.a_2
    public CoordinatesSectionBinder(CoordinatesViewModel viewModel) {
        super(viewModel, PlaceModes.MODE_LIST, PlaceModes.MODE_OVERVIEW);
    }

    @Override
    public final void addLayouts(BindingContext2 bindingContext) {
        AddPlaceCard card = new AddPlaceCard();
        AdSelectableModel viewModel = this.viewModel;
        // A missing model stops addLayouts before any spec is added, so the binding context is
        // left unchanged.
        if (viewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec spec = LayoutFactory.viewBinding(card, viewModel);
        bindingContext.specs.add(spec);
    }
}
