/*
 * A base list model with a click holder and an optional list of directions entries, extended by
 * StationDirectionsSection.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public abstract interface StationTransitList
  extends ViewModel
{
  public abstract DefaultInstanceHolder getAction();
  
  @f.a.a_2
  public abstract List<DirectionsEntryModel> getEntries();
}
