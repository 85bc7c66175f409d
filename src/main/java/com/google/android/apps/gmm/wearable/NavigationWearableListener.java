/*
 * Turns navigation events into messages for a connected wearable. handleEvent reads a
 * NavigationTarget and uses it to start or stop the per-session objects held in the shared
 * NavigationSync, then sends "/navigation_stopped", "/navigation_route" and "/navigation_guidance"
 * through that session's wearableApi. When the selected Route object changes, it rebuilds the
 * Workflow in the WearableSession's builder from the route's places, travel mode, step list and a
 * start point followed by delta-encoded points. On every event that carries reroute info, it
 * updates the AudioRequest builder in WearableSessionState field by field and raises the active
 * flag when a field changes. Each message is sent only after the step that fills its builder has
 * run, and guidance goes out only while active is set.
 */
package com.google.android.apps.gmm.wearable;

import android.app.Application;
import android.location.Location;
import android.text.Html;
import android.text.SpannableString;

import com.google.android.apps.data.proto.AudioRequest;
import com.google.android.apps.data.proto.AudioRequestBuilder;
import com.google.android.apps.data.proto.Category;
import com.google.android.apps.data.proto.Dimensions;
import com.google.android.apps.data.proto.DimensionsBuilder;
import com.google.android.apps.data.proto.FrameList;
import com.google.android.apps.data.proto.FrameListBuilder;
import com.google.android.apps.data.proto.GeoPoint;
import com.google.android.apps.data.proto.GeoPointBuilder;
import com.google.android.apps.data.proto.Measurement;
import com.google.android.apps.data.proto.MeasurementBuilder;
import com.google.android.apps.data.proto.ModeType;
import com.google.android.apps.data.proto.Place;
import com.google.android.apps.data.proto.PlaceBuilder;
import com.google.android.apps.data.proto.Profile;
import com.google.android.apps.data.proto.ProfileBuilder;
import com.google.android.apps.data.proto.SyncRequest;
import com.google.android.apps.data.proto.SyncRequestBuilder;
import com.google.android.apps.data.proto.TravelMode;
import com.google.android.apps.data.proto.Workflow;
import com.google.android.apps.data.proto.WorkflowBuilder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.banner.BannerFactory;
import com.google.android.apps.gmm.navigation.banner.NavBanner;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.ui.guidednav.cues.GuidedNavController;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.maps.routing2.TransitLineNames;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import it.unimi.dsi.fastutil.ints.Int2IntOpenHashMap;

import java.util.List;

/**
 * Event handler bound to a session holder. handleEvent casts the generic payload to SessionHolder,
 * so any other payload type fails with ClassCastException.
 */
public final class NavigationWearableListener<T> extends TypedEvent<T> {
  private final int variant;

  /**
   * Passes the event type, payload and thread choice to TypedEvent unchanged and fixes variant at
   * 0.
   */
  NavigationWearableListener(Class<?> eventType, T payload, ThreadType threadType) {
    super(eventType, payload, threadType);
    variant = 0;
  }

  /**
   * Handles one NavigationTarget. Its two fields give three cases: when both are null nothing
   * happens; when reroutePlan is set and rerouteInfo is null, an active session ends; when
   * rerouteInfo is set, a session starts if needed and route and guidance updates are pushed.
   */
  @Override
  public final void handleEvent(Object event) {
    boolean navigating;
    // The session supplies the navigating flag, the two factories, the per-session objects and the
    // wearableApi that all steps below read or replace.
    NavigationSync session = ((SessionHolder) payload).session;
    NavigationTarget target = (NavigationTarget) event;
    // navigating is true when either field is non-null, so an event with both fields null skips
    // everything below.
    if (target.reroutePlan == null && target.rerouteInfo == null) {
      navigating = false;
    } else {
      navigating = true;
    }
    if (navigating) {
      // On this path reroutePlan is non-null and rerouteInfo is null. The stop message goes out
      // once, because navigating is cleared before the send and later events of this kind find it
      // false.
      if (target.rerouteInfo == null) {
        if (session.navigating) {
          session.navigating = false;
          session.navState = null;
          session.navSession = null;
          ThreadType.WEARABLE_DATA.enforce(true);
          session.wearableApi.sendMessage("/navigation_stopped", NavigationSync.EMPTY_PAYLOAD);
        }
      } else {
        // The first event with reroute info creates fresh session objects, so nothing is carried
        // over from a session that a stop event cleared.
        if (!session.navigating) {
          session.navSession = session.navSessionFactory.create();
          session.navState = session.navStateFactory.create();
          session.navigating = true;
        }
        RerouteInfo info = target.rerouteInfo;
        if (info == null) throw new NullPointerException();
        WearableSession nav = session.navSession;
        NavigationProgress progress = info.progress;
        // The current entry is picked by the selected index from routeDetails. The same lookup
        // recurs below for the step number, distance, duration and step.
        Route route = progress.steps[progress.routeDetails.getSelectedIndex()].route;
        if (route == null) throw new NullPointerException();
        // Routes are compared by reference, so the Workflow is rebuilt only when a different Route
        // object arrives, not on every progress update along the same route.
        if (route != nav.currentRoute) {
          nav.currentRoute = route;
          // Once set, started makes the route message below go out on this event and on later
          // events while it stays true.
          nav.started = true;
          WorkflowBuilder workflow = nav.settings;
          // Starts the route description from an empty message.
          workflow.instance = (Workflow) workflow.instance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null);
          // Index 1 is the second waypoint, so a route with fewer than two waypoints throws
          // ArrayIndexOutOfBoundsException here.
          Waypoint waypoint = route.waypoints[1];
          Application context = nav.application;
          PlaceBuilder place = (PlaceBuilder) Place.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          String describe = GuidedNavController.describe(context, waypoint);
          // Every setter below follows the protobuf-lite builder pattern: call copyOnWrite, then
          // set a presence bit in the bit field, then store the value. A null string throws
          // NullPointerException before its bit is set.
          place.copyOnWrite();
          Place place2 = (Place) place.instance;
          if (describe == null) throw new NullPointerException();
          place2.kind |= 2;
          place2.address = describe;
          TransitLineNames names = waypoint.getTransitLineNames();
          if (names != null) {
            // When bit 4 of names.bits is clear the short name is used, otherwise the long name.
            // In both cases Place bit 4 records that a name is present.
            if ((names.bits & 4) != 4) {
              String shortName = names.shortName;
              place.copyOnWrite();
              Place place3 = (Place) place.instance;
              if (shortName == null) throw new NullPointerException();
              place3.kind |= 4;
              place3.name = shortName;
            } else {
              String longName = names.longName;
              place.copyOnWrite();
              Place place4 = (Place) place.instance;
              if (longName == null) throw new NullPointerException();
              place4.kind |= 4;
              place4.name = longName;
            }
          }
          LatLng2 latLng = waypoint.location;
          // A missing location, or one at exactly 0.0, 0.0, leaves the Place without a GeoPoint
          // and without bit 8.
          if (latLng != null && (latLng.latitude != 0.0D || latLng.longitude != 0.0D)) {
            GeoPointBuilder geoPoint = (GeoPointBuilder) GeoPoint.defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            double latitude = latLng.latitude;
            geoPoint.copyOnWrite();
            GeoPoint geoPoint2 = (GeoPoint) geoPoint.instance;
            geoPoint2.type |= 1;
            geoPoint2.latitude = latitude;
            double longitude = latLng.longitude;
            geoPoint.copyOnWrite();
            GeoPoint geoPoint3 = (GeoPoint) geoPoint.instance;
            geoPoint3.type |= 2;
            geoPoint3.longitude = longitude;
            place.copyOnWrite();
            Place place5 = (Place) place.instance;
            place5.location = (geoPoint.build());
            place5.kind |= 8;
          }
          // The finished Place becomes the Workflow options, and bit 1 marks them present.
          workflow.copyOnWrite();
          Workflow workflow2 = (Workflow) workflow.instance;
          workflow2.options = (place.build());
          workflow2.id |= 1;
          int travelMode;
          // Maps the route mode by its ordinal: 0 is drive, 1 bicycle, 2 walk and 3 transit, and
          // any later ordinal becomes OTHER.
          switch (route.mode.ordinal()) {
            case 0:
              travelMode = TravelMode.DRIVE;
              break;
            case 1:
              travelMode = TravelMode.BICYCLE;
              break;
            case 2:
              travelMode = TravelMode.WALK;
              break;
            case 3:
              travelMode = TravelMode.TRANSIT;
              break;
            default:
              travelMode = TravelMode.OTHER;
              break;
          }
          workflow.copyOnWrite();
          Workflow workflow3 = (Workflow) workflow.instance;
          // A travel mode of 0 is rejected. Any other value is stored one lower than the constant,
          // so a constant of 3 is stored as 2.
          if (travelMode == 0) throw new NullPointerException();
          workflow3.id |= 2;
          int ordinal2 = travelMode - 1;
          if (travelMode == 0) throw null;
          workflow3.retryCount = ordinal2;
          List<WorldPoint> points = route.path.getPoints();
          // The polyline needs at least a start point, so an empty path throws
          // IllegalStateException before any frame is built.
          if (!(!points.isEmpty())) throw new IllegalStateException();
          // The first point is kept in absolute degrees as config, and every later point is added
          // to items.
          FrameListBuilder frameList = (FrameListBuilder) FrameList.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          WorldPoint worldPoint = points.get(0);
          GeoPointBuilder geoPoint4 = (GeoPointBuilder) GeoPoint.defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          // Inverse Mercator projection: world y coordinate to latitude in degrees.
          double exp = Math.exp(worldPoint.y * 5.8516723170686385E-9d);
          double atan = -0.7853981633974483d + Math.atan(exp);
          geoPoint4.copyOnWrite();
          GeoPoint geoPoint5 = (GeoPoint) geoPoint4.instance;
          geoPoint5.type |= 1;
          // Doubling the angle gives 2·atan(e^(k·y)) − π/2 in radians, and multiplying by 180/π
          // turns it into degrees. For y = 0, atan(1) is π/4, so the latitude is 0.
          geoPoint5.latitude = (atan + atan) * 57.29577951308232d;
          // Longitude comes from WorldPoint.xToLongitude rather than from inline math.
          double xToLongitude = WorldPoint.xToLongitude(worldPoint.x);
          geoPoint4.copyOnWrite();
          GeoPoint geoPoint6 = (GeoPoint) geoPoint4.instance;
          geoPoint6.type |= 2;
          geoPoint6.longitude = xToLongitude;
          frameList.copyOnWrite();
          FrameList frameList2 = (FrameList) frameList.instance;
          frameList2.config = (geoPoint4.build());
          frameList2.version |= 1;
          // Every further point is stored as an offset from the previous one.
          int i = 1;
          // The loop runs size − 1 times, so a one-point path leaves items empty.
          while (i < points.size()) {
            WorldPoint worldPoint2 = points.get(i);
            DimensionsBuilder dimensions = (DimensionsBuilder) Dimensions.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            double exp2 = Math.exp(worldPoint2.y * 5.8516723170686385E-9d);
            double atan2 = Math.atan(exp2) + -0.7853981633974483d;
            // The previous point's latitude is recomputed on each pass rather than kept from the
            // last iteration.
            double exp3 = Math.exp(worldPoint.y * 5.8516723170686385E-9d);
            double atan3 = Math.atan(exp3) + -0.7853981633974483d;
            dimensions.copyOnWrite();
            Dimensions dimensions2 = (Dimensions) dimensions.instance;
            dimensions2.level |= 1;
            // x holds the latitude difference and y the longitude difference, both in degrees and
            // narrowed to float. For points at 10.0 and 10.001 degrees latitude, x is about 0.001.
            // Each point can be recovered only by adding the deltas in order to config.
            dimensions2.x = (float) ((atan2 + atan2) * 57.29577951308232d - (atan3 + atan3) * 57.29577951308232d);
            double xToLongitude2 = WorldPoint.xToLongitude(worldPoint2.x);
            double xToLongitude3 = WorldPoint.xToLongitude(worldPoint.x);
            dimensions.copyOnWrite();
            Dimensions dimensions3 = (Dimensions) dimensions.instance;
            dimensions3.level |= 2;
            dimensions3.y = (float) (xToLongitude2 - xToLongitude3);
            frameList.copyOnWrite();
            FrameList frameList3 = (FrameList) frameList.instance;
            // A list shared from a default message is not modifiable, so it is copied before the
            // first add.
            if (!frameList3.items.isModifiable()) frameList3.items = GeneratedMessageLite.mutableCopy(frameList3.items);
            frameList3.items.add(dimensions.build());
            i++;
            // Advancing worldPoint makes the next delta relative to this point rather than to the
            // start point.
            worldPoint = worldPoint2;
          }
          FrameList build = frameList.build();
          workflow.copyOnWrite();
          Workflow workflow4 = (Workflow) workflow.instance;
          if (build == null) throw new NullPointerException();
          workflow4.frames = build;
          workflow4.id |= 4;
          // nav.currentRoute was set to route above, so route2 is the same object.
          Route route2 = nav.currentRoute;
          Application context2 = nav.application;
          DistanceFormatter distanceFormatter = nav.executor;
          BannerFactory bannerFactory = nav.navigationSession;
          // The step list is built per route. Each distinct icon is stored once in payloads, and
          // each step's Profile points to its icon by index in port.
          SyncRequestBuilder syncRequest = (SyncRequestBuilder) SyncRequest.defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          // Icons are stored once; steps refer to them by index, looked up by hash.
          Int2IntOpenHashMap iconIndices = new Int2IntOpenHashMap();
          // The default of -1 marks an icon hash not yet seen, because real indices start at 0.
          iconIndices.defaultReturnValue(-1);
          for (RouteStep routeStep : route2.steps) {
            ProfileBuilder profile = (ProfileBuilder) Profile.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            // The step's road text goes into host under bit 1. The step distance, formatted in the
            // route's units, goes into name under bit 4.
            String charSequence = bannerFactory.buildRoadText(routeStep, true, false).toString();
            profile.copyOnWrite();
            Profile profile2 = (Profile) profile.instance;
            if (charSequence == null) throw new NullPointerException();
            profile2.flags |= 1;
            profile2.host = charSequence;
            String charSequence2 = distanceFormatter.formatDistance(routeStep.distanceMeters, route2.units, null, null).toString();
            profile.copyOnWrite();
            Profile profile3 = (Profile) profile.instance;
            if (charSequence2 == null) throw new NullPointerException();
            profile3.flags |= 4;
            profile3.name = charSequence2;
            // The maneuver and mode icon values must be non-zero and are stored one lower, like
            // the travel mode above.
            int maneuverIcon = ManeuverIconMapper.getManeuverIcon(routeStep.maneuverType, routeStep.maneuverLevel);
            profile.copyOnWrite();
            Profile profile4 = (Profile) profile.instance;
            if (maneuverIcon == 0) throw new NullPointerException();
            profile4.flags |= 8;
            int i2 = maneuverIcon - 1;
            if (maneuverIcon == 0) throw null;
            profile4.level = i2;
            int modeIcon = ManeuverIconMapper.getModeIcon(routeStep.mode);
            profile.copyOnWrite();
            Profile profile5 = (Profile) profile.instance;
            if (modeIcon == 0) throw new NullPointerException();
            profile5.flags |= 16;
            int i3 = modeIcon - 1;
            if (modeIcon == 0) throw null;
            profile5.timeoutMillis = i3;
            // The encoded icon is keyed by its ByteString hash. For example, steps with icons A, B
            // and A get ports 0, 1 and 0, and payloads then holds two entries.
            ByteString encodeIcon = WearableIconEncoder.encodeIcon(context2, routeStep, false);
            int hashCode = encodeIcon.hashCode();
            int intValue = iconIndices.get(hashCode);
            if (intValue == iconIndices.defaultReturnValue()) {
              // The new index equals the payload count before the add, so indices follow the order
              // in which icons first appear.
              int size = ((SyncRequest) syncRequest.instance).payloads.size();
              iconIndices.put(hashCode, size);
              syncRequest.copyOnWrite();
              SyncRequest syncRequest2 = (SyncRequest) syncRequest.instance;
              if (encodeIcon == null) throw new NullPointerException();
              if (!syncRequest2.payloads.isModifiable()) syncRequest2.payloads = GeneratedMessageLite.mutableCopy(syncRequest2.payloads);
              syncRequest2.payloads.add(encodeIcon);
              intValue = size;
            }
            profile.copyOnWrite();
            Profile profile6 = (Profile) profile.instance;
            profile6.flags |= 2;
            profile6.port = intValue;
            Profile build2 = profile.build();
            syncRequest.copyOnWrite();
            SyncRequest syncRequest3 = (SyncRequest) syncRequest.instance;
            if (build2 == null) throw new NullPointerException();
            if (!syncRequest3.items.isModifiable()) syncRequest3.items = GeneratedMessageLite.mutableCopy(syncRequest3.items);
            // items receives one Profile per RouteStep, in route order.
            syncRequest3.items.add(build2);
          }
          SyncRequest build3 = syncRequest.build();
          workflow.copyOnWrite();
          Workflow workflow6 = (Workflow) workflow.instance;
          if (build3 == null) throw new NullPointerException();
          // The step list with its icon table becomes the Workflow state under bit 8. Options,
          // mode, frames and state have by now set bits 1, 2, 4 and 8.
          workflow6.state = build3;
          workflow6.id |= 8;
        }
        // This comes after the rebuild so that a route that just changed is reflected in the sent
        // message.
        if (session.navSession.started) {
          ThreadType.WEARABLE_DATA.enforce(true);
          session.wearableApi.sendMessage("/navigation_route", session.buildRouteProto());
        }
        WearableComponents components = session.navState;
        if (info == null) throw new NullPointerException();
        // From here on, guidance fields are updated on every event with reroute info, whether or
        // not the route changed.
        NavBanner buildBanner = components.navigationServices.buildBanner(info);
        WearableSessionState sessionState = components.sessionState;
        // The instruction detail is written into artist without touching active, so a change there
        // alone does not trigger a guidance message.
        String charSequence3 = buildBanner.instructionDetail.toString();
        AudioRequestBuilder audioRequest = sessionState.state;
        audioRequest.copyOnWrite();
        AudioRequest audioRequest2 = (AudioRequest) audioRequest.instance;
        if (charSequence3 == null) throw new NullPointerException();
        audioRequest2.channelCount |= 64;
        audioRequest2.artist = charSequence3;
        WearableSessionState sessionState2 = components.sessionState;
        String charSequence4 = buildBanner.arriveAtTime.toString();
        AudioRequest audioRequest3 = (AudioRequest) sessionState2.state.instance;
        // Most fields below use this pattern: write only when the presence bit is unset or the
        // value differs, and then set active, so unchanged data causes no send.
        if ((audioRequest3.channelCount & 128) != 128 || !charSequence4.equals(audioRequest3.album)) {
          AudioRequestBuilder audioRequest4 = sessionState2.state;
          audioRequest4.copyOnWrite();
          AudioRequest audioRequest5 = (AudioRequest) audioRequest4.instance;
          if (charSequence4 == null) throw new NullPointerException();
          audioRequest5.channelCount |= 128;
          audioRequest5.album = charSequence4;
          sessionState2.active = true;
        }
        WearableSessionState sessionState3 = components.sessionState;
        NavigationProgress progress2 = info.progress;
        // The step number is stored in offset on every event without raising active.
        int i4 = progress2.steps[progress2.routeDetails.getSelectedIndex()].stepNumber;
        AudioRequestBuilder audioRequest6 = sessionState3.state;
        audioRequest6.copyOnWrite();
        AudioRequest audioRequest7 = (AudioRequest) audioRequest6.instance;
        audioRequest7.channelCount |= 16;
        audioRequest7.offset = i4;
        WearableSessionState sessionState4 = components.sessionState;
        // pending is mirrored into enabled, and a change to it sets active.
        boolean z = info.pending;
        AudioRequestBuilder audioRequest8 = sessionState4.state;
        AudioRequest audioRequest9 = (AudioRequest) audioRequest8.instance;
        if ((audioRequest9.channelCount & 4) != 4 || z != audioRequest9.enabled) {
          audioRequest8.copyOnWrite();
          AudioRequest audioRequest10 = (AudioRequest) audioRequest8.instance;
          audioRequest10.channelCount |= 4;
          audioRequest10.enabled = z;
          sessionState4.active = true;
        }
        // z2 is true when the banner has primary text. It is stored as ready, mirrored into muted,
        // and selects the text branch below.
        boolean z2 = buildBanner.primaryText.length() != 0;
        WearableSessionState sessionState5 = components.sessionState;
        sessionState5.ready = z2;
        AudioRequestBuilder audioRequest11 = sessionState5.state;
        AudioRequest audioRequest12 = (AudioRequest) audioRequest11.instance;
        if ((audioRequest12.channelCount & 2) != 2 || z2 != audioRequest12.muted) {
          audioRequest11.copyOnWrite();
          AudioRequest audioRequest13 = (AudioRequest) audioRequest11.instance;
          audioRequest13.channelCount |= 2;
          audioRequest13.muted = z2;
          sessionState5.active = true;
        }
        // The location goes into header as a Measurement of latitude, longitude, altitude and
        // time. Writing header does not raise active; the rule below decides that.
        Location location = info.location;
        if (location != null) {
          WearableSessionState sessionState6 = components.sessionState;
          AudioRequestBuilder audioRequest14 = sessionState6.state;
          MeasurementBuilder measurement = (MeasurementBuilder) Measurement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          GeoPointBuilder geoPoint7 = (GeoPointBuilder) GeoPoint.defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          double locationLatitude = location.getLatitude();
          geoPoint7.copyOnWrite();
          GeoPoint geoPoint8 = (GeoPoint) geoPoint7.instance;
          geoPoint8.type |= 1;
          geoPoint8.latitude = locationLatitude;
          double locationLongitude = location.getLongitude();
          geoPoint7.copyOnWrite();
          GeoPoint geoPoint9 = (GeoPoint) geoPoint7.instance;
          geoPoint9.type |= 2;
          geoPoint9.longitude = locationLongitude;
          measurement.copyOnWrite();
          Measurement measurement2 = (Measurement) measurement.instance;
          measurement2.config = (geoPoint7.build());
          measurement2.unit |= 1;
          double altitude = location.getAltitude();
          measurement.copyOnWrite();
          Measurement measurement3 = (Measurement) measurement.instance;
          measurement3.unit |= 2;
          measurement3.value = altitude;
          long time = location.getTime();
          measurement.copyOnWrite();
          Measurement measurement4 = (Measurement) measurement.instance;
          measurement4.unit |= 4;
          measurement4.timestampMillis = time;
          audioRequest14.copyOnWrite();
          AudioRequest audioRequest15 = (AudioRequest) audioRequest14.instance;
          audioRequest15.header = (measurement.build());
          audioRequest15.channelCount |= 1;
          sessionState6.lastLocation = location;
          // Without primary text, a new location forces a send only if there was no earlier
          // location, at least 20000 ms have passed, or the position moved at least 100 m. For
          // example, 15 s and 50 m cause no send, while 25 s does.
          if (!sessionState6.ready) {
            if (sessionState6.previousLocation == null) {
              sessionState6.active = true;
            } else {
              long time2 = sessionState6.lastLocation.getTime();
              long time3 = sessionState6.previousLocation.getTime();
              if (time2 - time3 >= 20000 || sessionState6.lastLocation.distanceTo(sessionState6.previousLocation) >= 100.0f) {
                sessionState6.active = true;
              }
            }
          }
        }
        // Without primary text, the short ETA becomes comment, and the HTML label and the distance
        // title are cleared. Each clear marks active only if that field was set.
        if (!z2) {
          WearableSessionState sessionState7 = components.sessionState;
          String charSequence5 = buildBanner.etaShort.toString();
          AudioRequestBuilder audioRequest16 = sessionState7.state;
          AudioRequest audioRequest17 = (AudioRequest) audioRequest16.instance;
          if ((audioRequest17.channelCount & 256) != 256 || !charSequence5.equals(audioRequest17.comment)) {
            AudioRequestBuilder audioRequest18 = sessionState7.state;
            audioRequest18.copyOnWrite();
            AudioRequest audioRequest19 = (AudioRequest) audioRequest18.instance;
            if (charSequence5 == null) throw new NullPointerException();
            audioRequest19.channelCount |= 256;
            audioRequest19.comment = charSequence5;
            sessionState7.active = true;
          }
          WearableSessionState sessionState8 = components.sessionState;
          AudioRequestBuilder audioRequest20 = sessionState8.state;
          if ((((AudioRequest) audioRequest20.instance).channelCount & 4096) == 4096) {
            audioRequest20.copyOnWrite();
            AudioRequest audioRequest21 = (AudioRequest) audioRequest20.instance;
            // Masking with -4097 clears only bit 4096, and label goes back to its default value.
            audioRequest21.channelCount &= -4097;
            audioRequest21.label = AudioRequest.DEFAULT_INSTANCE.label;
            sessionState8.active = true;
          }
          WearableSessionState sessionState9 = components.sessionState;
          AudioRequestBuilder audioRequest22 = sessionState9.state;
          if ((((AudioRequest) audioRequest22.instance).channelCount & 32) == 32) {
            audioRequest22.copyOnWrite();
            AudioRequest audioRequest23 = (AudioRequest) audioRequest22.instance;
            audioRequest23.channelCount &= -33;
            audioRequest23.title = AudioRequest.DEFAULT_INSTANCE.title;
            sessionState9.active = true;
          }
        } else {
          // With primary text, comment receives that text and label receives the combined banner
          // text as HTML.
          WearableSessionState sessionState10 = components.sessionState;
          String charSequence6 = buildBanner.primaryText.toString();
          AudioRequestBuilder audioRequest24 = sessionState10.state;
          AudioRequest audioRequest25 = (AudioRequest) audioRequest24.instance;
          if ((audioRequest25.channelCount & 256) != 256 || !charSequence6.equals(audioRequest25.comment)) {
            AudioRequestBuilder audioRequest26 = sessionState10.state;
            audioRequest26.copyOnWrite();
            AudioRequest audioRequest27 = (AudioRequest) audioRequest26.instance;
            if (charSequence6 == null) throw new NullPointerException();
            audioRequest27.channelCount |= 256;
            audioRequest27.comment = charSequence6;
            sessionState10.active = true;
          }
          WearableSessionState sessionState11 = components.sessionState;
          // Html.toHtml turns the spans of combinedText into markup, so a change in formatting
          // alone also counts as a change to label.
          String html = Html.toHtml(new SpannableString(buildBanner.combinedText));
          AudioRequestBuilder audioRequest28 = sessionState11.state;
          AudioRequest audioRequest29 = (AudioRequest) audioRequest28.instance;
          if ((audioRequest29.channelCount & 4096) != 4096 || !html.equals(audioRequest29.label)) {
            AudioRequestBuilder audioRequest30 = sessionState11.state;
            audioRequest30.copyOnWrite();
            AudioRequest audioRequest31 = (AudioRequest) audioRequest30.instance;
            if (html == null) throw new NullPointerException();
            audioRequest31.channelCount |= 4096;
            audioRequest31.label = html;
            sessionState11.active = true;
          }
          NavigationProgress progress3 = info.progress;
          // A step distance of zero or less clears the title. Otherwise the distance text is
          // written into title on each event without raising active.
          if (progress3.steps[progress3.routeDetails.getSelectedIndex()].distanceMeters <= 0) {
            WearableSessionState sessionState12 = components.sessionState;
            AudioRequestBuilder audioRequest32 = sessionState12.state;
            if ((((AudioRequest) audioRequest32.instance).channelCount & 32) == 32) {
              audioRequest32.copyOnWrite();
              AudioRequest audioRequest33 = (AudioRequest) audioRequest32.instance;
              audioRequest33.channelCount &= -33;
              audioRequest33.title = AudioRequest.DEFAULT_INSTANCE.title;
              sessionState12.active = true;
            }
          } else {
            WearableSessionState sessionState13 = components.sessionState;
            String charSequence7 = buildBanner.distanceSpan.toString();
            AudioRequestBuilder audioRequest34 = sessionState13.state;
            audioRequest34.copyOnWrite();
            AudioRequest audioRequest35 = (AudioRequest) audioRequest34.instance;
            if (charSequence7 == null) throw new NullPointerException();
            audioRequest35.channelCount |= 32;
            audioRequest35.title = charSequence7;
          }
          WearableSessionState sessionState14 = components.sessionState;
          NavigationProgress progress4 = info.progress;
          int i5 = progress4.steps[progress4.routeDetails.getSelectedIndex()].distanceMeters;
          NavigationProgress progress5 = info.progress;
          int i6 = progress5.steps[progress5.routeDetails.getSelectedIndex()].durationSeconds;
          // active is raised when paused is false, when the step lasts under 10 seconds and
          // stepCount differs from the distance, or when the distance differs from stepCount by at
          // least 20% of stepCount. With stepCount 500 and distance 390, the difference is 110,
          // which is at least 100, so active is set. A distance of 450 differs by only 50 and
          // needs one of the other cases. A stepCount of 0 always qualifies, because the threshold
          // is 0.
          if (!sessionState14.paused || i6 < 10L && sessionState14.stepCount != i5
              || Math.abs(sessionState14.stepCount - i5) >= Math.abs(sessionState14.stepCount * 0.2f)) {
            sessionState14.active = true;
          }
          sessionState14.enabled = true;
          // The current step distance is kept in statusCode, and enabled is set whenever primary
          // text exists.
          sessionState14.statusCode = i5;
        }
        NavigationProgress progress6 = info.progress;
        RouteStep routeStep2 = progress6.steps[progress6.routeDetails.getSelectedIndex()].step;
        // Step fields are rewritten only when a different RouteStep object becomes current.
        // mapState keeps the last step seen, so repeated events for the same step skip the icon
        // work.
        if (routeStep2 != components.mapState) {
          components.mapState = routeStep2;
          if (routeStep2 != null) {
            WearableSessionState sessionState15 = components.sessionState;
            int i7 = routeStep2.priority;
            AudioRequestBuilder audioRequest36 = sessionState15.state;
            AudioRequest audioRequest37 = (AudioRequest) audioRequest36.instance;
            if ((audioRequest37.channelCount & 8) != 8 || i7 != audioRequest37.priority) {
              audioRequest36.copyOnWrite();
              AudioRequest audioRequest38 = (AudioRequest) audioRequest36.instance;
              audioRequest38.channelCount |= 8;
              audioRequest38.priority = i7;
              sessionState15.active = true;
            }
            WearableSessionState sessionState16 = components.sessionState;
            // The maneuver icon is stored one lower in frameSize. Before writing, it is compared
            // with the stored value read back through Category.forNumber, where 0 maps to
            // DEFAULT_VALUE.
            int maneuverIcon2 = ManeuverIconMapper.getManeuverIcon(routeStep2.maneuverType, routeStep2.maneuverLevel);
            AudioRequest audioRequest40 = (AudioRequest) sessionState16.state.instance;
            maneuverIconUpdate: {
              if ((audioRequest40.channelCount & 1024) == 1024) {
                int category = Category.forNumber(audioRequest40.frameSize);
                if (maneuverIcon2 == (category == 0 ? Category.DEFAULT_VALUE : category)) {
                  break maneuverIconUpdate;
                }
              }
              AudioRequestBuilder audioRequest39 = sessionState16.state;
              audioRequest39.copyOnWrite();
              AudioRequest audioRequest41 = (AudioRequest) audioRequest39.instance;
              if (maneuverIcon2 == 0) throw new NullPointerException();
              audioRequest41.channelCount |= 1024;
              int i8 = maneuverIcon2 - 1;
              if (maneuverIcon2 == 0) throw null;
              audioRequest41.frameSize = i8;
              sessionState16.active = true;
            }
            WearableSessionState sessionState17 = components.sessionState;
            // The mode icon follows the same pattern: it is stored one lower in bitrate and
            // compared through ModeType.forNumber.
            int modeIcon2 = ManeuverIconMapper.getModeIcon(routeStep2.mode);
            AudioRequest audioRequest43 = (AudioRequest) sessionState17.state.instance;
            modeIconUpdate: {
              if ((audioRequest43.channelCount & 2048) == 2048) {
                int modeType = ModeType.forNumber(audioRequest43.bitrate);
                if (modeIcon2 == (modeType == 0 ? ModeType.DEFAULT_VALUE : modeType)) {
                  break modeIconUpdate;
                }
              }
              AudioRequestBuilder audioRequest42 = sessionState17.state;
              audioRequest42.copyOnWrite();
              AudioRequest audioRequest44 = (AudioRequest) audioRequest42.instance;
              if (modeIcon2 == 0) throw new NullPointerException();
              audioRequest44.channelCount |= 2048;
              int i9 = modeIcon2 - 1;
              if (modeIcon2 == 0) throw null;
              audioRequest44.bitrate = i9;
              sessionState17.active = true;
            }
            WearableSessionState sessionState18 = components.sessionState;
            // Here the icon is encoded with the flag true, unlike false in the route's step list,
            // and compared by content with the stored payload.
            ByteString encodeIcon2 = WearableIconEncoder.encodeIcon(components.application, routeStep2, true);
            AudioRequest audioRequest46 = (AudioRequest) sessionState18.state.instance;
            if ((audioRequest46.channelCount & 512) != 512 || !encodeIcon2.equals(audioRequest46.payload)) {
              AudioRequestBuilder audioRequest45 = sessionState18.state;
              audioRequest45.copyOnWrite();
              AudioRequest audioRequest47 = (AudioRequest) audioRequest45.instance;
              if (encodeIcon2 == null) throw new NullPointerException();
              audioRequest47.channelCount |= 512;
              audioRequest47.payload = encodeIcon2;
              sessionState18.active = true;
            }
          } else {
            // A null step clears priority, the maneuver icon, the mode icon and payload, each
            // marking active only if it was present. The masks -9, -1025, -2049 and -513 clear
            // bits 8, 1024, 2048 and 512.
            WearableSessionState sessionState19 = components.sessionState;
            AudioRequestBuilder audioRequest48 = sessionState19.state;
            if ((((AudioRequest) audioRequest48.instance).channelCount & 8) == 8) {
              audioRequest48.copyOnWrite();
              AudioRequest audioRequest49 = (AudioRequest) audioRequest48.instance;
              audioRequest49.channelCount &= -9;
              audioRequest49.priority = 0;
              sessionState19.active = true;
            }
            WearableSessionState sessionState20 = components.sessionState;
            AudioRequestBuilder audioRequest50 = sessionState20.state;
            if ((((AudioRequest) audioRequest50.instance).channelCount & 1024) == 1024) {
              audioRequest50.copyOnWrite();
              AudioRequest audioRequest51 = (AudioRequest) audioRequest50.instance;
              audioRequest51.channelCount &= -1025;
              audioRequest51.frameSize = 0;
              sessionState20.active = true;
            }
            WearableSessionState sessionState21 = components.sessionState;
            AudioRequestBuilder audioRequest52 = sessionState21.state;
            if ((((AudioRequest) audioRequest52.instance).channelCount & 2048) == 2048) {
              audioRequest52.copyOnWrite();
              AudioRequest audioRequest53 = (AudioRequest) audioRequest52.instance;
              audioRequest53.channelCount &= -2049;
              audioRequest53.bitrate = 0;
              sessionState21.active = true;
            }
            WearableSessionState sessionState22 = components.sessionState;
            AudioRequestBuilder audioRequest54 = sessionState22.state;
            if ((((AudioRequest) audioRequest54.instance).channelCount & 512) == 512) {
              audioRequest54.copyOnWrite();
              AudioRequest audioRequest55 = (AudioRequest) audioRequest54.instance;
              audioRequest55.channelCount &= -513;
              audioRequest55.payload = AudioRequest.DEFAULT_INSTANCE.payload;
              sessionState22.active = true;
            }
          }
        }
        // Guidance goes out only when active is set. Any route message for this event has already
        // been sent above.
        if (session.navState.sessionState.active) {
          ThreadType.WEARABLE_DATA.enforce(true);
          session.wearableApi.sendMessage("/navigation_guidance", session.buildGuidanceProto());
        }
      }
    }
  }
}
