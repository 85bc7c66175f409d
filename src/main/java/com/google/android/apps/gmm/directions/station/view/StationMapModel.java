/*
 * Map state for a station: address, id and name, an optional zoom level, camera update and overlay
 * action, a center point, and south-west and north-east bounds, plus focus, marker visibility and
 * zoom flags.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;

public abstract interface StationMapModel
  extends StationModelBase
{
  public abstract String getAddress();
  
  @f.a.a_2
  public abstract Float getZoomLevel();
  
  @f.a.a_2
  public abstract Dimension getCameraUpdate();
  
  public abstract String getStationId();
  
  public abstract ColorValue2 getCenter();
  
  public abstract String getStationName();
  
  public abstract Boolean isFocused();
  
  @f.a.a_2
  public abstract IconConfig getOverlayAction();
  
  public abstract Boolean isMarkerVisible();
  
  public abstract Boolean isZoomable();
  
  /**
   * The center and both bounds use ColorValue2, and the camera update uses Dimension, so
   * implementations must go by these declared types.
   */
  public abstract ColorValue2 getSouthWestBounds();
  
  public abstract ColorValue2 getNorthEastBounds();
}
