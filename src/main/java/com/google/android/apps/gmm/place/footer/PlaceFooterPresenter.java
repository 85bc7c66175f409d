/*
 * Presents a PlaceFooterModel through ComponentPresenter, passing MODE_OVERVIEW for both mode
 * arguments; addLayouts registers no layouts, so the presenter contributes no views of its own.
 */
package com.google.android.apps.gmm.place.footer;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import javax.inject.Inject;

public final class PlaceFooterPresenter extends ComponentPresenter<PlaceFooterModel> {

    /**
    * Creates a new presenter.
    */
    @Inject
    public PlaceFooterPresenter(PlaceFooterModel model) {
        super(model, PlaceModes.MODE_OVERVIEW, PlaceModes.MODE_OVERVIEW);
    }

    @Override
    public final void addLayouts(BindingContext2 context) {
    }
}
