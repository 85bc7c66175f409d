package com.google.android.apps.gmm.navigation.service.state;

import android.text.TextUtils;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.RoadLabel;
import com.google.android.apps.gmm.map.routing.location.SnappedLocation;

/**
 * Used to build a {@link NavigationEvent} with details.
 * @param <T> the type of the returned object if extending this builder
 */
public class NavigationEventBuilder<T extends NavigationEventBuilder<T>> {
  @f.a.a_2
  public String placeName;
  @f.a.a_2
  public LocationFix source;
  public boolean enabled;
  public boolean hidden;
  
  public NavigationEventBuilder() {
    source = null;
    enabled = true;
    hidden = false;
  }

  /**
   * status must be non-null. placeName stays null until setPlaceName is called.
   */
  public NavigationEventBuilder(NavigationStatus status) {
    source = status.source;
    enabled = status.enabled;
    hidden = status.hidden;
  }

  /**
   * Sets the place name from the road label of the given location fix, if there is one.
   */
  public final T setPlaceName(@f.a.a_2 LocationFix locationFix) {
    // Cleared first, so a fix without a usable road label removes any earlier name.
    placeName = null;
    if (locationFix != null && locationFix.hasSnappedLocation()) {
      SnappedLocation snappedLocation = locationFix.snappedLocation;
      RoadLabel tempPlaceName = (snappedLocation != null) ?
          snappedLocation.roadLabel : null;
      // Null or empty display names leave placeName null.
      if (tempPlaceName != null &&
          tempPlaceName.displayName != null && !TextUtils.isEmpty(tempPlaceName.displayName)) {
        placeName = tempPlaceName.displayName;
      }
    }
    
    @SuppressWarnings("unchecked")
    T retval = (T) this;
    
    return retval;
  }
}
