/*
 * Defines fixed, immutable visibility states for the callout and its details. Because the
 * constructor is private, the three shared constants declared here are the only instances this
 * class creates.
 */
package com.google.android.apps.gmm.navigation.ui.freenav2;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

/**
 * Visibility of the callout and its details.
 */
@PerformanceMonitored
public class CalloutVisibility {
 public static final CalloutVisibility SHOW_ALL =
     new CalloutVisibility(/* calloutVisible= */ true, /* detailsVisible= */ true);

 public static final CalloutVisibility SHOW_CALLOUT_ONLY =
     new CalloutVisibility(/* calloutVisible= */ true, /* detailsVisible= */ false);

  public static final CalloutVisibility HIDDEN =
      new CalloutVisibility(/* calloutVisible= */ false, /* detailsVisible= */ false);

  /**
   * None of the constants pairs a hidden callout with visible details, so details appear only
   * together with the callout.
   */
  public final boolean calloutVisible;
  public final boolean detailsVisible;

  private CalloutVisibility(boolean calloutVisible, boolean detailsVisible) {
    this.calloutVisible = calloutVisible;
    this.detailsVisible = detailsVisible;
  }
}
