/*
 * Builds the notification view models shown while the user rides a transit vehicle. Both
 * createActiveContent and createSegmentContent follow the same steps. buildRouteView makes the
 * title, GuidanceTextFactory makes the stop line (empty text when it returns null), and a
 * non-transit step is rejected. The vehicle colour comes from the first line's transfer, and a
 * VehicleIconSpec with progress 0 and no halo becomes the icon. Everything then goes to the base
 * class's buildViewModel with an active flag. buildRouteView renders either a line-icon strip or a
 * text step list, depending on a tracking parameter.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.app.Service;
import android.content.res.Configuration;
import android.graphics.Rect;

import com.google.android.apps.gmm.directions.notification.BitmapComponent;
import com.google.android.apps.gmm.directions.notification.CompositeComponent;
import com.google.android.apps.gmm.directions.notification.NotificationComponent;
import com.google.android.apps.gmm.directions.notification.NotificationDependencies;
import com.google.android.apps.gmm.directions.notification.StepListComponent;
import com.google.android.apps.gmm.directions.notification.TextComponent;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.views.TransitLineRenderer;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.ColorUtil;
import com.google.android.apps.gmm.transit.go.actions.ActionData;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.TransitModes;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.apps.gmm.transit.go.trip.TransitVehicleSegment;
import com.google.android.apps.maps.R;
import com.google.common.a.cy;
import com.google.common.c.en;
import com.google.maps.routing2.Leg;
import com.google.maps.routing.directions.StepType;
import com.google.maps.routing2.Transfer;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.routing.directions.VehicleInfo;
import com.google.maps.routing.entity.mode.TravelMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory for content shown when on a transit vehicle.
 */
public final class RideNotification extends BaseContentFactory {
  /**
   * Produces the stop-line component. It can return null, which both content builders replace with
   * empty text.
   */
  private final GuidanceTextFactory routeViewFactory;
  /**
   * Not used here directly; it is passed into each VehicleIconSpec so TransitProgressDrawable can
   * load the vehicle icon when drawing.
   */
  private final OverlayManager imageLoader;

  @javax.inject.Inject
  public RideNotification(
      NotificationDependencies activityProvider,
      Service service,
      OverlayManager imageLoader,
      ServerParameters notificationParameters,
      GuidanceTextFactory routeViewFactory) {
    super(activityProvider, service, notificationParameters);

    this.imageLoader = imageLoader;
    this.routeViewFactory = routeViewFactory;
  }

  @Override
  public final NotificationViewModel createActiveContent(GuidanceState uiState, ActionData actionData) {
    // The stage must be a TransitVehicleSegment; any other stage type fails this cast with
    // ClassCastException.
    TransitSegment segment = ((TransitVehicleSegment) uiState.getStage()).getSegment();
    NotificationComponent routeView = buildRouteView(uiState, segment);
    NotificationComponent stopView = routeViewFactory.buildContent(segment, true);
    // The null fallback keeps buildViewModel from ever receiving a null description component.
    if (stopView == null) {
      stopView = new TextComponent(activityProvider.context, new cy<>(""));
    }
    // The check runs only after both views are built, so a non-transit step still costs that work
    // before IllegalStateException is thrown.
    if (TransitModes.getTravelMode(segment.step) != TravelMode.TRANSIT) {
      throw new IllegalStateException();
    }

    // An absent transit-details message is swapped for the default instance so the field reads
    // below need no further null checks.
    TransitRouteDetails transitRouteDetails = segment.getDetails().proto.transitDetails;
    if (transitRouteDetails == null) {
      transitRouteDetails = TransitRouteDetails.defaultInstance;
    }
    // Only the first line's transfer is consulted for colour, even when the details list several
    // lines.
    Transfer transfer = transitRouteDetails.lines.get(0).transfer;
    if (transfer == null) {
      transfer = Transfer.defaultInstance;
    }
    // The parsed transfer colour tints both the progress track and the optional halo in
    // TransitProgressDrawable.
    int vehicleColor = ColorUtil.parseColor(transfer.color, 0xff4285f4);
    // With progress 0 the drawable puts the vehicle circle at the top of its track, and showHalo
    // false skips the halo.
    VehicleIconSpec spec = new VehicleIconSpec(
        0f,
        vehicleColor,
        segment.getVehicleIconUrl(),
        false,
        imageLoader,
        service.getResources());
    int transitIconRes = TransitGuidanceCard.getTransitIconRes(segment);

    // The segment comes from the stage again rather than from the local cast result, and true
    // marks live content.
    return buildViewModel(
        uiState, uiState.getStage().getSegment(), actionData, routeView, stopView, spec, transitIconRes, true);
  }

  @Override
  public final NotificationViewModel createSegmentContent(
      GuidanceState uiState, ActionData actionData, TransitSegment segment) {
    // Same steps as createActiveContent, but for the given segment without casting the stage, and
    // finishing with active false.
    NotificationComponent routeView = buildRouteView(uiState, segment);
    NotificationComponent stopView = routeViewFactory.buildContent(segment, true);
    if (stopView == null) {
      stopView = new TextComponent(activityProvider.context, new cy<>(""));
    }
    if (TransitModes.getTravelMode(segment.step) != TravelMode.TRANSIT) {
      throw new IllegalStateException();
    }

    TransitRouteDetails transitRouteDetails = segment.getDetails().proto.transitDetails;
    if (transitRouteDetails == null) {
      transitRouteDetails = TransitRouteDetails.defaultInstance;
    }
    Transfer transfer = transitRouteDetails.lines.get(0).transfer;
    if (transfer == null) {
      transfer = Transfer.defaultInstance;
    }
    int vehicleColor = ColorUtil.parseColor(transfer.color, 0xff4285f4);
    int transitIconRes = TransitGuidanceCard.getTransitIconRes(segment);
    VehicleIconSpec spec = new VehicleIconSpec(
        0f,
        vehicleColor,
        segment.getVehicleIconUrl(),
        false,
        imageLoader,
        service.getResources());

    // The explicit segment and the false flag are the only differences from the active call.
    return buildViewModel(
        uiState,
        segment,
        actionData,
        routeView,
        stopView,
        spec,
        transitIconRes,
        false);
  }

  /**
   * Returns a composite title in one of two forms, chosen by the vehicle-line-icons tracking
   * parameter.
   */
  private final NotificationComponent buildRouteView(GuidanceState uiState, TransitSegment segment) {
    if (activity.getTransitTrackingParameters().enableVehicleLineIcons) {
      // The route steps are read once and used both to find the first transit line's name and to
      // pick out the transit steps the renderer draws.
      en<Leg> routeSteps = TransitStepUtil.getRouteSteps(segment.getDetails().proto);
      String nameForFirstTransit =
          TransitStepUtil.getNameForType(routeSteps, StepType.TRANSIT_LINE);
      Iterable<Leg> transitSteps = TransitStepUtil.filterTransitSteps(routeSteps);
      int maxNameWidthRes;
      // Four width limits are possible: line or guidebook widths, depending on whether a first
      // transit line name exists, each with a narrower no-GPS variant when GPS is unavailable.
      if (nameForFirstTransit != null) {
        maxNameWidthRes = (uiState.isGpsUnavailable())
            ? R.dimen.transit_line_max_width_no_gps
            : R.dimen.transit_line_max_width;
      } else {
        maxNameWidthRes = (uiState.isGpsUnavailable())
            ? R.dimen.transit_guidebook_line_max_width_no_gps
            : R.dimen.transit_guidebook_line_max_width;
      }

      // The chosen limit in pixels caps how wide the renderer may draw line names.
      final int maxNameWidth = service.getResources().getDimensionPixelSize(maxNameWidthRes);
      int iconSize =
          service
              .getResources()
              .getDimensionPixelSize(R.dimen.notification_title_directions_icon_size);
      // The renderer receives only the filtered transit steps, a fixed icon size and equal left
      // and right padding with no vertical padding.
      TransitLineRenderer directionsLineView =
          new TransitLineRenderer(
              service,
              en.a(transitSteps),
              iconSize,
              new Rect(
                  service
                      .getResources()
                      .getDimensionPixelSize(R.dimen.notification_title_vehicle_line_padding),
                  0,
                  service
                      .getResources()
                      .getDimensionPixelSize(R.dimen.notification_title_vehicle_line_padding),
                  0),
              maxNameWidth);
      // Three pieces in order: the "take" text, the rendered line strip with its view's content
      // description as the bitmap's description text, and the first line name or an empty string.
      return new CompositeComponent(
          activityProvider.context,
          new NotificationComponent[] {
            new TextComponent(
                activityProvider.context,
                new cy<>(
                    service.getResources().getString(
                        R.string.TRANSIT_GUIDANCE_NOTIFICATION_TAKE, new Object[0]))),
            new BitmapComponent(
                activityProvider.context,
                directionsLineView,
                directionsLineView.view.getContentDescription().toString()),
            new TextComponent(
                activityProvider.context,
                new cy<>(nameForFirstTransit != null ? nameForFirstTransit : ""))
          });
    }

    // Text path, used when the line-icons parameter is off: the "take" text followed by a
    // separator-joined step list.
    NotificationComponent takeView =
        new TextComponent(
            activityProvider.context,
            new cy<>(
                service.getResources().getString(
                    R.string.TRANSIT_GUIDANCE_NOTIFICATION_TAKE, new Object[0])));
    List<Leg> routeSteps = TransitStepUtil.getRouteSteps(segment.getDetails().proto);
    // Mirrored separator for right-to-left layouts.
    String separator =
        (activityProvider.context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
            != Configuration.SCREENLAYOUT_LAYOUTDIR_RTL
            ? " / "
            : " \\ ";
    // Vehicle steps with the second presence bit set are left out, unless nothing would remain.
    List<Leg> visibleSteps = new ArrayList<>();
    // Only TRANSIT_VEHICLE steps are ever filtered; every other step type is kept.
    for (Leg step : routeSteps) {
      int type = StepType.forNumber(step.type);
      // forNumber yielding 0 is normalised to DEFAULT_TYPE before the type check.
      if (type == 0) {
        type = StepType.DEFAULT_TYPE;
      }
      if (type == StepType.TRANSIT_VEHICLE) {
        VehicleInfo vehicle = step.vehicle;
        // A missing vehicle is read as the default instance, so the bit test never dereferences
        // null.
        if (vehicle == null) {
          vehicle = VehicleInfo.defaultInstance;
        }
        // The mask 2 tests just that bit; other bits set in presenceBits do not exclude a step.
        if ((vehicle.presenceBits & 2) == 2) {
          continue;
        }
      }
      visibleSteps.add(step);
    }

    // If filtering removed every step, the unfiltered route is shown instead, e.g. a route whose
    // only steps are flagged vehicles still lists them all.
    return new CompositeComponent(
        activityProvider.context,
        new NotificationComponent[] {
          takeView,
          new StepListComponent(
              activityProvider.context,
              activityProvider.navigationProvider,
              !visibleSteps.isEmpty() ? visibleSteps : routeSteps,
              separator,
              false,
              false)
        });
  }
}
