/*
 * A transit line with its name, headsign and line text, realtime, delayed, expanded and visible
 * flags, and separate schedule, line and departure click actions.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public abstract interface TransitLineModel
  extends di
{
  public abstract dk onScheduleClick();
  
  @f.a.a_2
  public abstract TextModel getLineText();
  
  public abstract Boolean isExpanded();
  
  public abstract Boolean isVisible();
  
  public abstract Boolean isRealtime();
  
  public abstract Boolean isDelayed();
  
  @f.a.a_2
  public abstract String getLineName();
  
  @f.a.a_2
  public abstract String getHeadsign();
  
  public abstract dk onLineClick();
  
  public abstract dk onDepartureClick();
}
