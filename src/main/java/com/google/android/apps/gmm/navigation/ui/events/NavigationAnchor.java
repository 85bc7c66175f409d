/*
 * Pairs a StepDetail with a time in milliseconds. The constructor throws NullPointerException for
 * a null location, while any long is accepted as the time.
 */
package com.google.android.apps.gmm.navigation.ui.events;

import com.google.maps.routing2.StepDetail;

public class NavigationAnchor {
  /**
   * This is a StepDetail location.
   */
  public final StepDetail location;

  public final long timeMillis;

  public NavigationAnchor(StepDetail location, long timeMillis) {
    if (location == null) {
      throw new NullPointerException();
    }
    this.location = location;
    this.timeMillis = timeMillis;
  }
}
