package com.google.android.apps.gmm.wearable.api;

/** Posted when the app starts or stops taking its location from a connected wearable. */
public final class WearableLocationStatusEvent {
  private final boolean usingWearableLocation;

  public WearableLocationStatusEvent(boolean usingWearableLocation) {
    this.usingWearableLocation = usingWearableLocation;
  }

  public boolean isUsingWearableLocation() {
    return usingWearableLocation;
  }
}
