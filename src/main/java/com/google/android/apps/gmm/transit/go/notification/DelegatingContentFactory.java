/*
 * Routes content creation to one of six ContentSource implementations, chosen by the ordinal of
 * the ActionData state. The two-argument overload covers ordinals 0 to 5. The segment-taking
 * overload covers only 0, 1, 2 and 4. Both throw IllegalStateException for any ordinal they do not
 * list. The concrete factories are injected and stored only by their ContentSource type, so the
 * class holds no state beyond this lookup.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.app.Service;

import com.google.android.apps.gmm.directions.notification.NotificationDependencies;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.transit.go.state.ActionData;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;

import javax.inject.Inject;

public final class DelegatingContentFactory extends BaseContentFactory {

  private final ContentSource boardingContent;
  private final ContentSource departureContent;
  private final ContentSource getOffContent;
  private final ContentSource stationContent;
  private final ContentSource idleContent;
  private final ContentSource errorContent;

  /**
   * The concrete factories are assigned to ContentSource fields, so each must implement
   * ContentSource. The base class receives only the dependencies, the service and the server
   * parameters.
   */
  @Inject
  public DelegatingContentFactory(Service service,
      NotificationDependencies notificationDependencies,
      TransitContentProvider idleContent,
      RideNotification boardingContent, TransitGuidanceCard departureContent,
      GetOffContentFactory getOffContent, ArriveNotification stationContent,
      ErrorContentFactory errorContent, ServerParameters serverParameters) {
    super(notificationDependencies, service, serverParameters);
    this.idleContent = idleContent;
    this.boardingContent = boardingContent;
    this.getOffContent = getOffContent;
    this.stationContent = stationContent;
    this.departureContent = departureContent;
    this.errorContent = errorContent;
  }

  @Override
  public NotificationViewModel createContent(GuidanceState guidanceState, ActionData state) {
    // Dispatches on the declaration order of the ActionData states.
    switch (state.ordinal()) {
      // These case numbers are tied to the position of each ActionData constant. Inserting or
      // reordering constants would silently send a state to a different source.
      case 0:
        return idleContent.createContent(guidanceState, state);
      case 1:
        return boardingContent.createContent(guidanceState, state);
      case 2:
        return departureContent.createContent(guidanceState, state);
      case 3:
        return getOffContent.createContent(guidanceState, state);
      case 4:
        return stationContent.createContent(guidanceState, state);
      case 5:
        return errorContent.createContent(guidanceState, state);
      // Any ordinal of 6 or above ends up here. This means an ActionData constant added later
      // fails at runtime rather than at compile time.
      default:
        throw new IllegalStateException("No content for " + state);
    }
  }

  @Override
  public NotificationViewModel createContent(GuidanceState guidanceState, ActionData state,
      TransitSegment segment) {
    // Ordinals 3 and 5, which the other overload sends to getOffContent and errorContent, have no
    // case here. Their segment-taking calls therefore fall to the default and throw.
    switch (state.ordinal()) {
      case 0:
        return idleContent.createContent(guidanceState, state, segment);
      case 1:
        return boardingContent.createContent(guidanceState, state, segment);
      case 2:
        return departureContent.createContent(guidanceState, state, segment);
      case 4:
        return stationContent.createContent(guidanceState, state, segment);
      default:
        throw new IllegalStateException("No content for " + state);
    }
  }
}
