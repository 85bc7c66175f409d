package com.google.android.apps.gmm.map.routing.trip;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.RoadMeasure;
import com.google.maps.proto.routing.Restriction;
import com.google.maps.proto.routing.SideOfRoad;
import com.google.maps.proto.routing.StepAlert;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing2.RouteDetails;
import java.util.ArrayList;
import java.util.List;

/**
 * The values of a {@link RouteStep} as {@link RouteStepUtil#parseStep} reads them from a step
 * message; a step is made from them with {@link RouteStep#RouteStep(RouteStepData)}.
 */
public final class RouteStepData {
  /** The point of the step's maneuver. */
  public WorldPoint location;
  public ManeuverType maneuver = ManeuverType.MANEUVER_UNKNOWN;
  public SideOfRoad sideOfRoad = SideOfRoad.SIDE_UNSPECIFIED;
  /** The exit type's number. */
  public int exitType;
  /** The roundabout exit to take, -1 when not a roundabout step. */
  public int exitNumber = -1;
  /** The roundabout's number of exits, -1 when not a roundabout step. */
  public int exitCount = -1;
  /** The step's rank heuristic. */
  public int index;
  public int originIndex;
  public int category;
  /** The step's text: its leg names, or at the destination its title or address. */
  public String text = "";
  /** The line under {@link #text}, or null. */
  public @f.a.a_2 String subText;
  public List<StepSignage> signage = new ArrayList<>();
  public List<Coordinates> sideOfRoadInfos = new ArrayList<>();
  public List<RouteCue> cues = new ArrayList<>();
  public List<RouteStepNote> notes = new ArrayList<>();
  public List<StepAlert> alerts = new ArrayList<>();
  public @f.a.a_2 RouteDetails details;
  public @f.a.a_2 RoadMeasure roadMeasure;
  public String roadName = "";
  public @f.a.a_2 String roadNumber;
  public Restriction restriction = Restriction.NONE;
  /** The index in the route's polyline of the step's first point. */
  public int pointIndex;
  public int roadNameIndex;
  public int streetCount;
  public ImmutableList<StepEndpoint> endpoints = ImmutableList.of();
  /** A key made of the step's route number, maneuver, exit type, kind and signage. */
  public String stepKey = "";

  public RouteStepData() {}

  /** A copy of {@code other}; its lists are shared. */
  public RouteStepData(RouteStepData other) {
    location = other.location;
    maneuver = other.maneuver;
    sideOfRoad = other.sideOfRoad;
    exitType = other.exitType;
    exitNumber = other.exitNumber;
    exitCount = other.exitCount;
    index = other.index;
    originIndex = other.originIndex;
    category = other.category;
    text = other.text;
    subText = other.subText;
    signage = other.signage;
    sideOfRoadInfos = other.sideOfRoadInfos;
    cues = other.cues;
    notes = other.notes;
    alerts = other.alerts;
    details = other.details;
    roadMeasure = other.roadMeasure;
    roadName = other.roadName;
    roadNumber = other.roadNumber;
    restriction = other.restriction;
    pointIndex = other.pointIndex;
    roadNameIndex = other.roadNameIndex;
    streetCount = other.streetCount;
    endpoints = other.endpoints;
    stepKey = other.stepKey;
  }
}
