package com.google.android.apps.gmm.indoor.hub.fragment;

import com.google.android.apps.gmm.base.placedata.Place;

import java.io.Serializable;

/**
 * Serializable state from which {@link HubFragment} restores the {@link Place} it shows.
 */
class HubState implements Serializable {
  /**
   * This must be non-null because HubViewModel reads its title and details without checking.
   */
  public Place place;
}
