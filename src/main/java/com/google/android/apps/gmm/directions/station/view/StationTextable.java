/*
 * Exposes a single piece of text as a view model.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.libraries.curvular.ViewModel;

public abstract interface StationTextable
  extends ViewModel
{
  public abstract CharSequence getText();
}
