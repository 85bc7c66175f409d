/*
 * Callbacks that the dropped-pin view models call for user actions (dismiss, select, show on map,
 * refresh), plus building detail items for a Place.
 */
package com.google.android.apps.gmm.droppedpin.viewmodelimpl;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.libraries.curvular.ViewModelLayout;

public interface DroppedPinActions {
    ViewModelLayout<DetailsModel> buildItems(Place place);

    void onDismiss();

    void onSelected();

    void onShowOnMap();

    void refresh();
}
