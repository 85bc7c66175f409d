/*
 * Turns routing Step protos into RouteStepData and answers questions about RouteStep objects that
 * are already linked through their next and previous fields. parseStep reads each optional proto
 * field only when its bit in bitField0_ is set, and falls back to a default otherwise. It
 * delegates to parseShield and parseShieldIcon for cue shields, and to toSignageList and
 * toStepEndpointList for signage and endpoints. The remaining methods walk the step links to pick
 * preparation prompts, upcoming steps, road names and transit runs. The only shared state is
 * immutable: two lookup sets and one fallback point that is handed by reference to every step
 * parsed without a location.
 */
package com.google.android.apps.gmm.map.routing.trip;

import com.google.ag.ce;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.maps.proto.RoadMeasure;
import com.google.maps.proto.common.travel.TravelMode;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Coordinates;
import com.google.maps.proto.routing.CoordinatesType;
import com.google.maps.proto.routing.Cue;
import com.google.maps.proto.routing.CueType;
import com.google.maps.proto.routing.Endpoint;
import com.google.maps.proto.routing.ExitType;
import com.google.maps.proto.routing.FeatureKey;
import com.google.maps.proto.routing.Icon;
import com.google.maps.proto.routing.IconPart;
import com.google.maps.proto.routing.LatLngE7;
import com.google.maps.routing2.Leg;
import com.google.maps.proto.routing.LegName;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing2.Origin;
import com.google.maps.proto.routing.Restriction;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.proto.routing.RouteNumber;
import com.google.maps.proto.routing.Shield;
import com.google.maps.proto.routing.SideOfRoad;
import com.google.maps.proto.routing.Signage;
import com.google.maps.proto.routing.SignageType;
import com.google.maps.proto.routing.Step;
import com.google.maps.proto.routing.StepAlert;
import com.google.maps.proto.routing.StepKind;

import e.a.a.a.d.cm;
import e.a.a.a.d.cz;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Utility methods for RouteStep objects.
 */
public final class RouteStepUtil {
  /**
   * Maneuvers after which findSignage trusts the previous step's signage to name the road the
   * current step is on.
   */
  private static final ImmutableSet<ManeuverType> transitionManeuvers =
      ImmutableSet.of(ManeuverType.DEPART, ManeuverType.TURN, ManeuverType.NAME_CHANGE, ManeuverType.STRAIGHT,
          ManeuverType.UTURN, ManeuverType.FORK, ManeuverType.MERGE, ManeuverType.ROUNDABOUT_EXIT,
          ManeuverType.ROUNDABOUT_ENTER_AND_EXIT);
  /**
   * The only signage types findSignage accepts from a previous step.
   */
  private static final ImmutableSet<SignageType> roadNameTypes =
      ImmutableSet.of(SignageType.TYPE_TO_ROAD_NAME, SignageType.TYPE_FOLLOW_ROAD_NAME);
  /**
   * Fallback location used when a step is parsed without a point.
   */
  private static final WorldPoint originPoint = new WorldPoint();

  static {
    // Set once here and then returned by reference in data.location, so every step parsed without
    // a point shares this one instance.
    originPoint.setFromLatLng(0, 0);
  }

  /**
   * Finds whether all elements in the array have at least one cue.
   *
   * @param steps The array of steps.
   */
  static boolean allHaveCues(@Nullable RouteStep[] steps) {
    // A null or empty array returns false, so an empty route never counts as fully cued.
    if (steps != null && steps.length != 0) {
      for (int i = 0; i < steps.length; i++) {
        RouteStep step = steps[i];
        // A null slot fails the check just like a step without cues.
        if (step == null || step.cues.isEmpty()) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  public static boolean isTurnOrUturn(ManeuverType maneuver) {
    return maneuver == ManeuverType.TURN || maneuver == ManeuverType.UTURN;
  }

  /**
   * Returns {@code true} if this step requires a preparation prompt; if it is not the destination
   * and the next step is short in duration or distance and is not a roundabout exit.
   */
  public static boolean needsPreparation(RouteStep step) {
    // The destination never gets a preparation prompt, whatever follows it.
    if (step.maneuverType == ManeuverType.DESTINATION) {
      return false;
    }
    RouteStep nextStep = step.next;
    if (nextStep == null) {
      return false;
    }
    // Either shortness test is enough. For example, a next step of 90 s and 400 m passes because
    // 400 <= 500, while 90 s and 800 m fails both tests and returns false.
    return ((nextStep.durationSeconds <= 60 || nextStep.distanceMeters <= 500)
        && nextStep.maneuverType != ManeuverType.ROUNDABOUT_EXIT);
  }

  public static boolean hasAnnotations(RouteStep step) {
    return !step.annotations.isEmpty();
  }

  /**
   * Returns whether the step's first prepare cue is enabled. Only checked when
   * {@code isFollowingInstruction} is set; otherwise, and when there is no prepare cue, returns
   * {@code true}.
   */
  public static boolean isPrepareCueEnabled(RouteStep step, boolean isFollowingInstruction) {
    // Cues are only inspected for a following instruction; otherwise the answer is always true.
    if (isFollowingInstruction) {
      for (RouteCue cue : step.cues) {
        // Only the first PREPARE cue decides the result; any later PREPARE cues are ignored.
        if (cue.type == CueType.PREPARE) {
          return cue.enabled;
        }
      }
      return true;
    }

    return true;
  }

  public static boolean isTransitDeparture(RouteStep step) {
    if (step != null) {
      RouteDetails details = step.routeDetails;
      if (details != null) {
        // An unrecognized travel mode number is treated as DRIVE, so it never counts as transit.
        TravelMode mode = TravelMode.forNumber(details.travelMode);
        if ((mode == null ? TravelMode.DRIVE : mode) == TravelMode.TRANSIT) {
          // A transit step that is not DEPART returns false here instead of falling through.
          return step.maneuverType == ManeuverType.DEPART;
        }
      }
    }
    return false;
  }

  public static boolean isTransitArrival(RouteStep step) {
    if (step != null) {
      RouteDetails details = step.routeDetails;
      if (details != null) {
        TravelMode mode = TravelMode.forNumber(details.travelMode);
        if ((mode == null ? TravelMode.DRIVE : mode) == TravelMode.TRANSIT) {
          // Mirrors isTransitDeparture, but checks for the DESTINATION maneuver instead of DEPART.
          return step.maneuverType == ManeuverType.DESTINATION;
        }
      }
    }
    return false;
  }

  public static boolean isTransit(@Nullable RouteStep step) {
    if (step != null) {
      RouteDetails details = step.routeDetails;
      if (details != null) {
        TravelMode mode = TravelMode.forNumber(details.travelMode);
        // Same DRIVE fallback for unknown modes; a step without routeDetails is not transit.
        return (mode == null ? TravelMode.DRIVE : mode) == TravelMode.TRANSIT;
      }
    }
    return false;
  }

  /**
   * Returns the distances along the route at which runs of transit arrival steps begin and end,
   * as consecutive pairs. A run that is still open after the last step is closed at
   * {@code distance}.
   */
  @Nullable
  public static cz getTransitBoundaries(@Nullable RouteStep[] steps, int distance) {
    // A null array returns null rather than an empty list, so callers must handle both.
    if (steps == null) {
      return null;
    }
    cz boundaries = new cm();
    // Holds the summed distance of all earlier steps, which is the route offset where the current
    // step starts.
    int location = 0;
    boolean inTransit = false;
    for (int i = 0; i < steps.length; i++) {
      RouteStep step = steps[i];
      if (isTransitArrival(step)) {
        if (!inTransit) {
          // Opens a run at the start of the first arrival step in a sequence of consecutive
          // arrival steps.
          boundaries.b(location);
          inTransit = true;
        }
      } else if (inTransit) {
        // Closes the run at the start of the first non-arrival step after it.
        boundaries.b(location);
        inTransit = false;
      }
      // Example with distances 100 (other), 200 (arrival), 300 (arrival), 50 (other): the method
      // records 100 and then 600. If the last step were an arrival, only 100 would be recorded and
      // the odd count would append distance.
      location += step.distanceMeters;
    }
    // If there's an odd number, adds an ending boundary.
    if ((boundaries.size() & 1) != 0) {
      // The caller's distance is taken as the end of the route, so it should be at least the sum
      // of the step lengths.
      boundaries.b(distance);
    }
    return boundaries;
  }

  /**
   * Finds the next step and distance along the route.
   *
   * @param nextCue the upcoming cue
   * @param currentOffset the distance to add the lengths of skipped steps to
   * @return a pair whose first element is the upcoming RouteStep and whose second element is the
   *     distance.
   */
  public static com.google.common.a.be<RouteStep, Integer> findUpcomingStep(
      RouteCue nextCue, int currentOffset) {
    // The cue must be attached to a step; a detached cue fails immediately.
    RouteStep nextStep = nextCue.step;
    if (nextStep == null) {
      throw new NullPointerException();
    }
    // For a SUCCESS cue, starts from the step after the cue's step.
    RouteStep additionalStep = nextStep.next;
    // When the SUCCESS cue's step is the last one, that step is kept. The step skipped here does
    // not add to the offset.
    if (nextCue.type == CueType.SUCCESS && additionalStep != null) {
      nextStep = additionalStep;
    }

    // Advances past name-change and straight steps, adding their distances.
    RouteStep next = nextStep.next;
    // The test looks at the current step's maneuver, so the walk stops on the first real maneuver
    // or on the last step. For example, starting at offset 0 on A (NAME_CHANGE), then B (STRAIGHT,
    // 300 m), then C (TURN, 200 m), the walk returns (C, 500).
    while (next != null
        && (nextStep.maneuverType == ManeuverType.NAME_CHANGE
            || nextStep.maneuverType == ManeuverType.STRAIGHT)) {
      nextStep = next;
      currentOffset += next.distanceMeters;

      next = next.next;
    }
    return new com.google.common.a.be<RouteStep, Integer>(nextStep, currentOffset);
  }

  /**
   * Constructs a {@link RouteStepData} from its proto counterpart.
   */
  public static RouteStepData parseStep(
      Step step, @Nullable WorldPoint point, @Nullable Waypoint waypoint) {
    String pathName;
    // Leg names are concatenated with no separator, and legs whose bit 2 is unset add nothing. If
    // the step's bit 2 is unset, the text starts out empty.
    if ((step.bitField0_ & 2) == 2) {
      RouteDetails details = step.details;
      if (details == null) {
        details = RouteDetails.DEFAULT_INSTANCE;
      }
      StringBuilder path = new StringBuilder();
      for (int i = 0; i < details.legs.size(); ++i) {
        Leg leg = details.legs.get(i);
        if ((leg.bitField0_ & 2) == 2) {
          LegName legName = leg.name;
          if (legName == null) {
            legName = LegName.DEFAULT_INSTANCE;
          }
          path.append(legName.text);
        }
      }
      pathName = path.toString();
    } else {
      pathName = "";
    }
    // Stored as data.index; it is 0 when bit 4096 is unset.
    int rankHeuristic = (step.bitField0_ & 4096) == 4096 ? step.rankHeuristic : 0;
    RouteDetails detailsOrDefault = step.details;
    if (detailsOrDefault == null) {
      detailsOrDefault = RouteDetails.DEFAULT_INSTANCE;
    }
    Origin originDetails = detailsOrDefault.origin;
    if (originDetails == null) {
      originDetails = Origin.DEFAULT_INSTANCE;
    }
    // The origin index and the category both default to 0 when their bit 1 is unset or the message
    // is absent.
    int originIndex =
        ((originDetails.bitField0_ & 1) == 1) ? originDetails.index : 0;
    Category categoryDetails = detailsOrDefault.category;
    if (categoryDetails == null) {
      categoryDetails = Category.DEFAULT_INSTANCE;
    }
    int category =
        ((categoryDetails.bitField0_ & 1) == 1) ? categoryDetails.value : 0;
    // Unknown maneuver numbers become MANEUVER_UNKNOWN rather than null, so later comparisons
    // never see null.
    ManeuverType maneuver = ManeuverType.forNumber(step.maneuverType);
    if (maneuver == null) {
      maneuver = ManeuverType.MANEUVER_UNKNOWN;
    }
    SideOfRoad sideOfRoad = SideOfRoad.forNumber(step.sideOfRoad);
    if (sideOfRoad == null) {
      sideOfRoad = SideOfRoad.SIDE_UNSPECIFIED;
    }
    int rightSide = ExitType.forNumber(step.exitType);
    // A zero from ExitType.forNumber is replaced with ExitType.DEFAULT.
    if (rightSide == 0) {
      rightSide = ExitType.DEFAULT;
    }
    // -1 marks an absent exit number or exit count. Both are read only for
    // ROUNDABOUT_ENTER_AND_EXIT steps whose bit 1024 or 512 is set.
    int exitNumber = -1;
    if (ManeuverType.ROUNDABOUT_ENTER_AND_EXIT == ManeuverType.forNumber(step.maneuverType)) {
      if ((step.bitField0_ & 1024) == 1024) {
        exitNumber = step.exitNumber;
      }
    }
    int roundaboutExitCount = -1;
    if (ManeuverType.ROUNDABOUT_ENTER_AND_EXIT == ManeuverType.forNumber(step.maneuverType)) {
      if ((step.bitField0_ & 512) == 512) {
        roundaboutExitCount = step.exitCount;
      }
    }
    ce<Coordinates> sideOfRoadInfos = detailsOrDefault.sideOfRoadInfos;
    Restriction restriction = Restriction.forNumber(step.restriction);
    if (restriction == null) {
      restriction = Restriction.NONE;
    }
    // Without a point, the shared origin point is used, and it also supplies the meters-per-pixel
    // scale for the cues below.
    WorldPoint location = point;
    if (point == null) {
      location = originPoint;
    }
    String roadNumber = null;
    if ((step.bitField0_ & 4) == 4) {
      RouteNumber routeNumber = step.routeNumber;
      if (routeNumber == null) {
        routeNumber = RouteNumber.DEFAULT_INSTANCE;
      }
      // The result separates three cases: null when no route number is present, empty when the
      // number is hidden, and otherwise its text.
      roadNumber = routeNumber.hidden ? "" : routeNumber.text;
    }

    // *** Cues
    List<RouteCue> builtCues = new ArrayList<RouteCue>(step.cues.size());
    // Cue distances are scaled to meters by the location's meters per pixel.
    double metersPerPixel = location.getMetersPerPixel();
    // Cues whose bit 1 is unset are dropped, so builtCues can be shorter than step.cues.
    for (int i = 0; i < step.cues.size(); i++) {
      RouteCue item = null;
      Cue cue = step.cues.get(i);
      if ((cue.bitField0_ & 1) != 0) {
        RouteCueBuilder builder = new RouteCueBuilder();
        CueType type = CueType.forNumber(cue.type);
        if (type == null) {
          // An unrecognized cue type is read as PREPARE.
          type = CueType.PREPARE;
        }
        builder.type = type;
        // For example, a distance of 120 at 0.5 meters per pixel gives 60 meters. The int cast
        // truncates toward zero, and range is scaled the same way.
        builder.distanceMeters = (int) (cue.distance * metersPerPixel);
        builder.sortIndex = cue.sortIndex;
        builder.rangeMeters = (int) (cue.range * metersPerPixel);
        builder.roadName = cue.roadName;
        // A missing spoken text becomes null, and a missing index becomes -1.
        builder.spokenText = (cue.bitField0_ & 32) == 32 ? cue.spokenText : null;
        builder.index = ((cue.bitField0_ & 128) == 128) ? cue.index : -1;
        for (Shield shieldProto : cue.shields) {
          CueShield shield = parseShield(shieldProto);
          if (shield != null) {
            builder.shields.add(shield);
          }
        }
        item = new RouteCue(builder);
      }

      if (item != null) {
        builtCues.add(item);
      }
    }

    // *** Notes
    List<RouteStepNote> builtNotes =
        new ArrayList<RouteStepNote>(step.notes.size());
    for (int i = 0; i < step.notes.size(); i++) {
      RouteStepNote item = RouteStepNote.fromProto(step.notes.get(i));
      if (item != null) {
        builtNotes.add(item);
      }
    }
    // All or nothing: if any note fails to convert, the step keeps no notes at all.
    if (step.notes.size() != builtNotes.size()) {
      builtNotes = new ArrayList<RouteStepNote>();
    }

    ce<StepAlert> alerts = step.alerts;
    List<StepSignage> signage = toSignageList(step.signages);
    ImmutableList<StepEndpoint> endpointItems = toStepEndpointList(step.endpoints);

    // subText is only ever set for the destination, and only when the legs gave no name.
    String subText = null;
    if (maneuver == ManeuverType.DESTINATION) {
      if (Strings.isNullOrEmpty(pathName)) {
        // Finds the first title signage with text.
        String title = "";
        for (int i = 0, n = signage.size(); i < n; i++) {
          StepSignage item = signage.get(i);
          // An unrecognized signage type falls back to TYPE_TO_ROAD_NAME, so it can never be taken
          // for a title.
          SignageType type = SignageType.forNumber(item.proto.type);
          if (type == null) {
            type = SignageType.TYPE_TO_ROAD_NAME;
          }
          if (type == SignageType.TYPE_TITLE
              && !Strings.isNullOrEmpty(item.proto.text)) {
            title = item.proto.text;
            break;
          }
        }

        // Joins all address signage into lines. If a title is present, the title becomes the text
        // and the address lines become the subText underneath it.
        StringBuilder addressLines = new StringBuilder();
        for (int i = 0, n = signage.size(); i < n; i++) {
          StepSignage item = signage.get(i);
          SignageType type = SignageType.forNumber(item.proto.type);
          if (type == null) {
            type = SignageType.TYPE_TO_ROAD_NAME;
          }
          if (type == SignageType.TYPE_ADDRESS
              && !Strings.isNullOrEmpty(item.proto.text)) {
            if (addressLines.length() > 0) {
              addressLines.append('\n');
            }
            addressLines.append(item.proto.text);
          }
        }
        // For example, with address lines L1 and L2 and title T, the text is T and the subText is
        // "L1\nL2". Without a title, the text is "L1\nL2" and the subText stays null.
        pathName = addressLines.toString();
        if (title.length() > 0) {
          subText = pathName;
          pathName = title;
        }

        // If there is no other informational text and there is a waypoint available, then the text
        // will be a waypoint description.
        if (waypoint != null && Strings.isNullOrEmpty(pathName)) {
          // The waypoint name is used only when neither a title nor an address produced any text.
          pathName = waypoint.getDisplayName(true);
          subText = null;
        }
      }
    }

    // At the destination, we can reset the side of road based on the location data.
    if (maneuver == ManeuverType.DESTINATION) {
      // Ordinals 1 and 2 of the resolved side map to left and right.
      switch (DrivingSideResolver.resolve(sideOfRoadInfos).ordinal()) {
        case 1:
          sideOfRoad = SideOfRoad.SIDE_LEFT;
          break;
        case 2:
          sideOfRoad = SideOfRoad.SIDE_RIGHT;
          break;
        default:
          break;
      }
    }

    RoadMeasure roadMeasure = null;
    // roadMeasure stays null unless bit 2048 is set; when that bit is set, a missing message
    // becomes the default instance.
    if ((step.bitField0_ & 2048) == 2048) {
      roadMeasure = step.roadMeasure;
      if (roadMeasure == null) {
        roadMeasure = RoadMeasure.defaultInstance;
      }
    }
    // The road name is copied without a presence check, unlike most fields above.
    String bestPath = step.roadName;

    RouteStepData data = new RouteStepData();
    data.location = location;
    data.maneuver = maneuver;
    data.sideOfRoad = sideOfRoad;
    data.exitType = rightSide;
    data.exitNumber = exitNumber;
    data.exitCount = roundaboutExitCount;
    data.index = rankHeuristic;
    data.originIndex = originIndex;
    data.category = category;
    data.text = pathName;
    data.subText = subText;
    data.signage = signage;
    data.sideOfRoadInfos = sideOfRoadInfos;
    data.cues = builtCues;
    data.notes = builtNotes;
    data.alerts = alerts;
    data.details = detailsOrDefault;
    data.roadMeasure = roadMeasure;
    data.roadName = bestPath;
    data.roadNumber = roadNumber;
    data.restriction = restriction;
    // These indexes and the street count are copied as stored, with no presence checks or
    // defaults.
    data.pointIndex = step.pointIndex;
    data.roadNameIndex = step.roadNameIndex;
    data.streetCount = step.streetCount;
    data.endpoints = endpointItems;

    // Builds a key from the route number, maneuver, exit type, kind and signage of the step.
    StringBuilder key = new StringBuilder();
    RouteNumber keyNumber = step.routeNumber;
    if (keyNumber == null) {
      keyNumber = RouteNumber.DEFAULT_INSTANCE;
    }
    if ((keyNumber.bitField0_ & 2) == 2) {
      key.append(keyNumber.text);
    }
    if ((step.bitField0_ & 32) == 32) {
      ManeuverType keyManeuver = ManeuverType.forNumber(step.maneuverType);
      key.append((keyManeuver == null ? ManeuverType.MANEUVER_UNKNOWN : keyManeuver).number);
    }
    if ((step.bitField0_ & 64) == 64) {
      int keyExitType = ExitType.forNumber(step.exitType);
      if (keyExitType == 0) {
        keyExitType = ExitType.DEFAULT;
      }
      // A zero from forNumber becomes DEFAULT before the subtraction, so the appended value is
      // DEFAULT minus one.
      key.append(keyExitType - 1);
    }
    if ((step.bitField0_ & 256) == 256) {
      int keyKind = StepKind.forNumber(step.kind);
      if (keyKind == 0) {
        keyKind = StepKind.DEFAULT;
      }
      key.append(keyKind - 1);
    }
    // This reads the raw proto signages, not the filtered list. A signage whose bit 1 is unset
    // still adds its text when bit 2 is set.
    for (Signage signageProto : step.signages) {
      if ((signageProto.bitField0_ & 1) != 0) {
        SignageType type = SignageType.forNumber(signageProto.type);
        if (type == null) {
          type = SignageType.TYPE_TO_ROAD_NAME;
        }
        key.append(type.a());
      }
      if ((signageProto.bitField0_ & 2) == 2) {
        key.append(signageProto.text);
      }
    }
    data.stepKey = key.toString();
    return data;
  }

  /**
   * Converts a cue's shield proto, or returns {@code null} if it is incomplete.
   */
  @Nullable
  private static CueShield parseShield(Shield shieldProto) {
    int bits = shieldProto.bitField0_;
    // The shield is rejected unless bits 1, 2 and 4 are all set. It is also rejected when its icon
    // cannot be parsed.
    if ((bits & 2) != 2 || (bits & 1) == 0 || (bits & 4) != 4) {
      return null;
    }
    CueShieldBuilder builder = new CueShieldBuilder();
    Icon icon = shieldProto.icon;
    if (icon == null) {
      icon = Icon.DEFAULT_INSTANCE;
    }
    ShieldIcon shieldIcon = parseShieldIcon(icon);
    if (shieldIcon == null) {
      return null;
    }
    builder.icon = shieldIcon;
    builder.text = shieldProto.text;
    builder.style = shieldProto.style;
    builder.start = shieldProto.start;
    builder.end = shieldProto.end;
    return new CueShield(builder);
  }

  /**
   * Converts an icon proto, or returns {@code null} if it is unset or has a missing part.
   */
  @Nullable
  private static ShieldIcon parseShieldIcon(Icon icon) {
    // An icon without bit 1 set yields no ShieldIcon, which in turn drops the whole shield.
    if ((icon.bitField0_ & 1) == 0) {
      return null;
    }
    List<IconComponent> components = new ArrayList<>();
    for (IconPart part : icon.parts) {
      // A single null part rejects the entire icon.
      if (part == null) {
        return null;
      }
      if ((part.bitField0_ & 8) != 8) {
        // Parts without bit 8 get unit id 0, which triggers the truncation below.
        components.add(new UnitIconComponent(0));
      } else {
        components.add(new UnitIconComponent(part.unitId));
      }
    }
    // An unknown id drops the components from the last one with id 83 onwards.
    int lastMarker = 0;
    // For example, ids [83, 5, 83, 7, 0, 9] set lastMarker to 2 and leave [83, 5]. If no 83 comes
    // before the first 0, lastMarker stays 0 and every component is cleared.
    for (int i = 0; i < components.size(); i++) {
      int unitId = ((UnitIconComponent) components.get(i)).unitId;
      if (unitId == 0) {
        LogUtil.report("Fixing up UNITLESS_ID_UNKNOWN");
        components.subList(lastMarker, components.size()).clear();
        break;
      }
      if (unitId == 83) {
        lastMarker = i;
      }
    }
    // An icon with no parts, or one cleared completely above, still gets a single component with
    // id 0, so the list is never empty.
    if (components.isEmpty()) {
      components.add(new UnitIconComponent(0));
    }
    return new ShieldIcon(icon.id, components);
  }

  /**
   * Returns the first side-of-road coordinates of the step, or {@code null} if there are none.
   */
  @Nullable
  public static Coordinates findSideOfRoadInfo(Step step) {
    RouteDetails details = step.details;
    if (details == null) {
      details = RouteDetails.DEFAULT_INSTANCE;
    }
    for (Coordinates coordinates : details.sideOfRoadInfos) {
      CoordinatesType type = CoordinatesType.forNumber(coordinates.type);
      // Unknown coordinate types map to UNKNOWN and never match SIDE_OF_ROAD.
      if (type == null) {
        type = CoordinatesType.UNKNOWN;
      }
      if (type.equals(CoordinatesType.SIDE_OF_ROAD)) {
        return coordinates;
      }
    }
    return null;
  }

  private static List<StepSignage> toSignageList(List<Signage> signage) {
    List<StepSignage> list = new ArrayList<StepSignage>();
    for (Signage signageProto : signage) {
      StepSignage item = null;
      // Null entries and entries whose bit 1 is unset are skipped. The order of the remaining
      // entries is kept.
      if (signageProto != null && (signageProto.bitField0_ & 1) != 0) {
        item = new StepSignage(signageProto);
      }
      if (item != null) {
        list.add(item);
      }
    }
    return list;
  }

  /**
   * Converts a list of step endpoint objects from the protobuf to the models we use internally.
   *
   * @param endpointProtos The proto objects to convert
   * @return The same data in our model form, without incomplete endpoints
   */
  private static ImmutableList<StepEndpoint> toStepEndpointList(List<Endpoint> endpointProtos) {
    ImmutableList.Builder<StepEndpoint> endpoints =
        ImmutableList.builder();
    for (Endpoint endpointProto : endpointProtos) {
      int bits = endpointProto.bitField0_;
      StepEndpoint item = null;
      // Only endpoints with bits 1, 2 and 4 all set are converted; the others are dropped without
      // notice.
      if ((bits & 1) != 0 && (bits & 2) == 2 && (bits & 4) == 4) {
        FeatureKey featureKey = endpointProto.featureKey;
        if (featureKey == null) {
          featureKey = FeatureKey.DEFAULT_INSTANCE;
        }
        FeatureId featureId = new FeatureId(featureKey.high, featureKey.low);
        LatLngE7 latLng = endpointProto.location;
        if (latLng == null) {
          latLng = LatLngE7.DEFAULT_INSTANCE;
        }
        WorldPoint endpointPoint = new WorldPoint();
        // E7 values are degrees times ten million. For example, 123456789 becomes 12.3456789.
        endpointPoint.setFromLatLng(latLng.latE7 * 1e-07, latLng.lngE7 * 1e-07);
        item = new StepEndpoint(endpointProto.name, featureId, endpointPoint,
            endpointProto.segmentIndex, endpointProto.pointIndex);
      }
      if (item != null) {
        endpoints.add(item);
      }
    }
    return endpoints.build();
  }

  @Nullable
  public static StepSignage findSignage(@Nullable RouteStep step) {
    if (step == null) {
      return null;
    }
    // A departure with a cue uses its own signage, with no road-name type check.
    if (step.maneuverType == ManeuverType.DEPART && step.hasCue) {
      return step.buildSignage();
    }
    // A U-turn prefers its own to-road-name signage. If it has none, the search falls through to
    // the previous step.
    if (step.maneuverType == ManeuverType.UTURN) {
      StepSignage roadName = findRoadNameSignage(step);
      if (roadName != null) {
        return roadName;
      }
    }
    RouteStep priorStep = step.previous;
    // The previous step's signage counts only if that step has a cue and its maneuver is in
    // transitionManeuvers. Once that holds, a signage of the wrong type gives null and no further
    // steps are searched.
    if (priorStep != null && transitionManeuvers.contains(priorStep.maneuverType) && priorStep.hasCue) {
      StepSignage signage = priorStep.maneuverType == ManeuverType.UTURN
          ? findRoadNameSignage(priorStep) : priorStep.buildSignage();
      if (signage != null) {
        SignageType type = SignageType.forNumber(signage.proto.type);
        if (roadNameTypes.contains(type == null ? SignageType.TYPE_TO_ROAD_NAME : type)) {
          return signage;
        }
      }
      return null;
    }
    return null;
  }

  /**
   * @return the {@link SignageType#TYPE_TO_ROAD_NAME} in the step's
   *     signage, or {@code null} if one is not found
   */
  @Nullable
  private static StepSignage findRoadNameSignage(RouteStep step) {
    for (StepSignage item : step.signages) {
      // Unknown signage types count as TYPE_TO_ROAD_NAME here, so they can be returned.
      SignageType type = SignageType.forNumber(item.proto.type);
      if (type == null) {
        type = SignageType.TYPE_TO_ROAD_NAME;
      }
      if (type == SignageType.TYPE_TO_ROAD_NAME) {
        return item;
      }
    }
    return null;
  }

  @Nullable
  public static String getRoadName(@Nullable RouteStep step) {
    // Returns null when the step is null or when findSignage finds no suitable signage.
    StepSignage signage = findSignage(step);
    return (signage == null) ? null : signage.proto.text;
  }
}
