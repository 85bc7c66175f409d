/*
 * Builds the notification view models shown when a transit trip reaches its destination.
 * createActiveContent handles the live arrival and createSegmentContent handles a given segment.
 * Each pairs a title component (routeView) with a description component (stopView) and hands them,
 * the shared place icon and an active flag to the base class's buildViewModel. createIntent and
 * getArrivedText are the base-class hooks this factory fills in. The intent carries only that
 * active flag, and the arrived text adds the formatted arrival time once the stage reports
 * arrival.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.apps.gmm.directions.notification.NotificationComponent;
import com.google.android.apps.gmm.directions.notification.NotificationDependencies;
import com.google.android.apps.gmm.directions.notification.TextComponent;
import com.google.android.apps.gmm.map.decoration.util.ArrivalSideUtil;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.transit.go.actions.ActionData;
import com.google.android.apps.gmm.transit.go.service.intents.GuidanceServiceIntents;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.apps.maps.R;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.a.cy;
import com.google.maps.routing.directions.appGraph;

import java.util.concurrent.TimeUnit;

/**
 * Factory for content shown when navigation is arriving.
 */
public final class ArriveNotification extends BaseContentFactory {

  @javax.inject.Inject
  public ArriveNotification(
      NotificationDependencies activityProvider,
      Service service,
      ServerParameters notificationParameters) {
    super(activityProvider, service, notificationParameters);
  }

  /**
   * Drawable resource passed to buildViewModel by both content builders, alongside iconSupplier.
   */
  private static final int placeIconResId = R.drawable.quantum_ic_place_googblue_24;

  /**
   * Built once per factory from a PlaceIconSupplier that holds this factory, and shared by the
   * active and segment content.
   */
  private final cu<Drawable> iconSupplier = cv.a(new PlaceIconSupplier(this));

  @Override
  public final NotificationViewModel createActiveContent(GuidanceState uiState, ActionData actionData) {
    // The side is read from the destination of the current stage's step, so it reflects where the
    // trip ends rather than any other step.
    appGraph arrivalSide =
        ArrivalSideUtil.getArrivalSide(uiState.getStage().getSegment().step.destination);
    String description;
    // A null side uses the same destination-name text as the default case below.
    if (arrivalSide != null) {
      // Ordinals 1 and 2 are the left and right side of the road.
      switch (arrivalSide.ordinal()) {
        case 1:
          description = service.getResources().getString(
              R.string.TRANSIT_GUIDANCE_NOTIFICATION_ARRIVE_DESTINATION_LEFT, new Object[0]);
          break;
        case 2:
          description = service.getResources().getString(
              R.string.TRANSIT_GUIDANCE_NOTIFICATION_ARRIVE_DESTINATION_RIGHT, new Object[0]);
          break;
        // Any ordinal other than 1 or 2, including 0, falls back to the generic text built from
        // the destination name.
        default:
          description = service.getResources().getString(
              R.string.TRANSIT_GUIDANCE_NOTIFICATION_ARRIVE_DESCRIPTION_REVIEW,
              uiState.getDestinationName());
          break;
      }
    } else {
      description = service.getResources().getString(
          R.string.TRANSIT_GUIDANCE_NOTIFICATION_ARRIVE_DESCRIPTION_REVIEW,
          uiState.getDestinationName());
    }
    // The side-specific or destination text becomes the description, while routeView below carries
    // the fixed arrival title.
    NotificationComponent stopView =
        new TextComponent(
            activityProvider.context,
            new cy<>(description));
    NotificationComponent routeView =
        new TextComponent(
            activityProvider.context,
            new cy<>(
                service.getResources().getString(
                    R.string.TRANSIT_GUIDANCE_NOTIFICATION_ARRIVE, new Object[0])));
    // The true flag marks this as the live content; createSegmentContent passes false.
    return buildViewModel(uiState,
        uiState.getStage().getSegment(),
        actionData,
        routeView,
        stopView,
        iconSupplier,
        placeIconResId,
        true);
  }

  @Override
  public final NotificationViewModel createSegmentContent(
      GuidanceState uiState, ActionData actionData, TransitSegment segment) {
    // The arrival time comes in milliseconds and is truncated to whole seconds before formatting,
    // e.g. 1_699_999 ms becomes 1_699 s.
    long arriveTimeMillis = uiState.getArrivalTime().timeMillis;
    long arriveTime = TimeUnit.MILLISECONDS.toSeconds(arriveTimeMillis);
    String arriveTimeFormatted = TimeFormatter.formatTimeOfDay(service, arriveTime);
    NotificationComponent routeView =
        new TextComponent(
            activityProvider.context,
            new cy<>(
                service.getResources().getString(
                    R.string.TRANSIT_GUIDANCE_NOTIFICATION_ARRIVE_TITLE_REVIEW,
                    arriveTimeFormatted)));
    // The description always uses the destination-name text here, with no left or right variant.
    NotificationComponent stopView =
        new TextComponent(
            activityProvider.context,
            new cy<>(
                service.getResources().getString(
                    R.string.TRANSIT_GUIDANCE_NOTIFICATION_ARRIVE_DESCRIPTION_REVIEW,
                    uiState.getDestinationName())));
    // The segment passed in, not the stage's segment, is used, and false marks it as non-live
    // content.
    return buildViewModel(uiState,
        segment,
        actionData,
        routeView, stopView,
        iconSupplier,
        placeIconResId,
        false);
  }

  @Override
  protected final Intent createIntent(TransitSegment segment, ActionData actionData, boolean active) {
    // The URI has no scheme or path, only the query parameter, e.g. "?active=true" for live
    // content.
    Uri destUri = (new Uri.Builder())
        .appendQueryParameter("active", Boolean.toString(active))
        .build();

    // An explicit intent that names the service's own runtime class, so the notification action
    // goes back to the same service.
    return new Intent(GuidanceServiceIntents.ACTION_NOTIFICATION, destUri, service, service.getClass());
  }

  @Override
  protected final CharSequence getArrivedText(GuidanceState uiState) {
    // Only an arrived stage gets the time-stamped text; the time goes through the same
    // millisecond-to-second conversion as createSegmentContent.
    if (uiState.getStage().hasArrived()) {
      long arriveTimeMillis = uiState.getArrivalTime().timeMillis;
      long arriveTime = TimeUnit.MILLISECONDS.toSeconds(arriveTimeMillis);
      String arriveTimeFormatted = TimeFormatter.formatTimeOfDay(service, arriveTime);
      return service.getResources().getString(
          R.string.TRANSIT_GUIDANCE_NOTIFICATION_ARRIVED_TIME,
          arriveTimeFormatted);
    }

    // Before arrival the base class decides the text.
    return super.getArrivedText(uiState);
  }
}
