/*
 * Base contract shared by the card, expanded and map models: a loading flag and a service alert
 * check for a given ItineraryShiftStatus.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.libraries.curvular.ViewModel;
import com.google.maps.proto.ItineraryShiftStatus;

public abstract interface StationModelBase
  extends ViewModel
{
  public abstract Boolean isLoading();
  
  public abstract Boolean isServiceAlert(ItineraryShiftStatus status);
}
