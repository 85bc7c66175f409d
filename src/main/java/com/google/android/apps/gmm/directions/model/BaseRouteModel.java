/*
 * Base contract for route models, extended by RouteCardModel and RouteDetailsViewModel, supplying
 * logging parameters and an enabled flag.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;

public abstract interface BaseRouteModel
  extends di
{
  @f.a.a_2
  public abstract Ue3LoggingParams getLoggingParams();
  
  public abstract Boolean isEnabled();
}
