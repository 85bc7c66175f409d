/*
 * Row view model read by SchematicMapsContentBinder, supplying the stops text, thumbnail image,
 * click handler, leading icon and UE3 logging params for one row.
 */
package com.google.android.apps.gmm.home.cards.transit.schematicmaps;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface SchematicMapsItem extends ViewModel {
    DirectionsView getStops();

    ImageModel getImageModel();

    DefaultInstanceHolder getOnClick();

    @f.a.a_2
    DrawableValue getVisualElement();

    Ue3LoggingParams getUe3Params();
}
