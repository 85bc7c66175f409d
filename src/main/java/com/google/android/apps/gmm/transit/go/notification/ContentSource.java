/*
 * Declares how notification content is made from a guidance state and action state, with an
 * overload that also takes the transit segment to describe.
 */
package com.google.android.apps.gmm.transit.go.notification;

import com.google.android.apps.gmm.transit.go.state.ActionData;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;

/**
 * Creates the {@link NotificationViewModel} for a guidance state.
 */
interface ContentSource {

  NotificationViewModel createContent(GuidanceState guidanceState, ActionData state);

  /**
   * Implementations may reject states they do not handle, as DelegatingContentFactory does for
   * states without a segment-aware source.
   */
  NotificationViewModel createContent(GuidanceState guidanceState, ActionData state,
      TransitSegment segment);
}
