package com.google.android.apps.gmm.car.menu;

import com.google.android.apps.auto.sdk.az;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.common.logging.aq;

/** A wrapper for the different types of items a user can select in a menu. */
public interface MenuItem {
  public az getEntry();

  public PlaceListItem getPlaceListItem();

  public aq getEventCode();

  /**
   * Implementations may return null here, as MyMapsMenuItem does for an unsupported list type.
   */
  @f.a.a_2
  public StopwatchLogEvent getLogEvent();
}
