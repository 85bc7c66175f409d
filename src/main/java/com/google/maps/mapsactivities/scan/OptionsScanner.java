package com.google.maps.mapsactivities.scan;

import com.google.common.util.a.cc;

/** A common interface for running scans. */
public interface OptionsScanner {

  /** Returns whether scanning is currently available. */
  public boolean isAvailable();

  /** Asynchronously perform the scan. */
  public cc<com.google.ah.routing.Itinerary> scanAsync(Options options);
}
