package com.google.android.apps.gmm.notification.settings;

import com.google.au.proto.RetrySettings;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.model.TravelMode;

/** Models a single entry in the travel mode list preference. */
abstract class TravelModeEntry {
  /**
   * Only classes in this package can define entries. An empty filter list means the entry is
   * always offered.
   */
  TravelModeEntry() {}

  /** The travel mode for this entry. */
  public abstract TravelMode getMode();

  /** The title string resource for this entry. */
  public abstract int getTitleResId();

  /** The logging action for this entry. */
  public abstract EventCode getLoggingAction();

  /** The parameter conditions that must all hold for this entry to be offered. */
  public abstract ImmutableList<Function<RetrySettings, Boolean>> getParameterFilters();
}
