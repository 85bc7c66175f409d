package com.google.android.apps.gmm.hotels.datepicker.config;

import com.google.common.logging.EventCode;
import com.google.maps.proto.TypedLabel;

import javax.annotation.Nullable;

/**
 * Interface for logging datepicker events into UE3.
 */
public interface HotelDatepickerEventListener {

  /**
   * eventValue may be null when the event carries no value.
   */
  void logEvent(
      TypedLabel parent, EventCode child, @Nullable String eventValue);
}
