/*
 * Declares a view model for one station action: a drawable style, a click handler holder, optional
 * primary and secondary text, and the logging parameters for the action.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public abstract interface StationActions
  extends ViewModel
{
  public abstract DrawableValue getStyle();
  
  /**
   * The click action is a DefaultInstanceHolder rather than a typed ViewModelViewCallback like
   * those in StationDeparture and StationLineGroup.
   */
  public abstract DefaultInstanceHolder getClickAction();
  
  @f.a.a_2
  public abstract CharSequence getPrimaryText();
  
  @f.a.a_2
  public abstract CharSequence getSecondaryText();
  
  public abstract Ue3LoggingParams getLogEvent();
}
