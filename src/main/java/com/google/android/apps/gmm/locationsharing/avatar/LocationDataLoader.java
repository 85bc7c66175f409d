package com.google.android.apps.gmm.locationsharing.avatar;

/**
 * Loads location entries and animation features.
 */
public interface LocationDataLoader {

  /**
   * Retrieve data for an entry.
   *
   * @param entry entry to load
   * @return a location data object
   */
  public LocationData load(SharedLocationGroup entry);
}
