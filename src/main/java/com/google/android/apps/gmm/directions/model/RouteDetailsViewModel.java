/*
 * Extends BaseRouteModel with a selected index, primary and secondary click actions, and three
 * separate logging parameter sets for the primary, secondary and tertiary targets.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.dk;

public abstract interface RouteDetailsViewModel
  extends BaseRouteModel
{
  public abstract Integer getSelectedIndex();
  
  public abstract dk onPrimaryClick();
  
  public abstract dk onSecondaryClick();
  
  public abstract Ue3LoggingParams getPrimaryLoggingParams();
  
  public abstract Ue3LoggingParams getSecondaryLoggingParams();
  
  public abstract Ue3LoggingParams getTertiaryLoggingParams();
}
