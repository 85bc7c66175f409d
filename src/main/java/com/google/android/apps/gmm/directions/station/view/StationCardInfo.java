/*
 * Adds card text, an optional label, title, subtitle and logging parameters, and open and enabled
 * flags, to the loading state inherited from StationModelBase.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

public abstract interface StationCardInfo
  extends StationModelBase
{
  public abstract CharSequence getDescription();
  
  @f.a.a_2
  public abstract String getLabel();
  
  @f.a.a_2
  public abstract Ue3LoggingParams getLogEvent();
  
  @f.a.a_2
  public abstract String getTitle();
  
  @f.a.a_2
  public abstract String getSubtitle();
  
  /**
   * isOpen and isEnabled return a boxed Boolean rather than a primitive boolean.
   */
  public abstract Boolean isOpen();
  
  public abstract Boolean isEnabled();
}
