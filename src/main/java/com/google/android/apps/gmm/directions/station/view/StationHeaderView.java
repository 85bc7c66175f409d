/*
 * Wraps a single IconConfig so that a header can be supplied as a view model.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.libraries.curvular.ViewModel;

public abstract interface StationHeaderView
  extends ViewModel
{
  public abstract IconConfig getView();
}
