/*
 * Declares the read-only values that one commute card row exposes to its bound views. It joins
 * station model data with view-model behaviour, so implementations serve as both. Besides route
 * content such as the transfer and directions view, it carries expansion state, an accessibility
 * description, logging parameters, a click listener and a placeholder mode with its own text.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.station.view.StationModelBase;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.maps.routing2.Transfer;

import javax.annotation.Nullable;

/** An interface that represents all possible data values to be bound to views. */
public interface CommuteCardData2
    extends StationModelBase,
        ViewModel {

  String getTitle();

  ColorValue2 getTintColor();

  Transfer getTransfer();

  DirectionsView getDirectionsView();

  @Nullable
  String getSubtitle();

  Boolean isExpanded();

  String getContentDescription();

  Ue3LoggingParams getUe3Params();

  DefaultInstanceHolder getClickListener();

  Boolean isPlaceholderVisible();

  String getPlaceholderText();
}
