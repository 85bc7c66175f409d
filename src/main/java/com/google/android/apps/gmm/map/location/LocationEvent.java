package com.google.android.apps.gmm.map.location;

import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.location.fix.ValueHolder;

import javax.annotation.Nullable;

/** Posted on the event bus with each new location of the device; the location may be null. */
public final class LocationEvent extends ValueHolder<LocationInfo> {

  public LocationEvent(@Nullable LocationInfo location) {
    super(location);
  }

  @Nullable
  public LocationInfo getLocation() {
    return value;
  }
}
