/*
 * A serializable view model that can be attached to a host object and exposes the selected stop as
 * a directions entry.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.libraries.curvular.ViewModel;

import java.io.Serializable;

public abstract interface StationFragmentHost
  extends ViewModel, Serializable
{
  public abstract void attachTo(android.support.v4.app.s host);
  
  @f.a.a_2
  public abstract DirectionsEntryModel getSelectedStop();
}
