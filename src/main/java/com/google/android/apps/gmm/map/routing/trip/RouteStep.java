package com.google.android.apps.gmm.map.routing.trip;

import android.text.Spanned;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.routing.model.ManeuverSide;
import com.google.maps.routing.model.TurnDirection;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing2.RouteDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a {@link Route}; the route sets the step's index, its neighbours and the route.
 */
public final class RouteStep {
  /** The step's index in its route. */
  public int index;
  /** The step's length. */
  public int distanceMeters;
  /** The time the step takes. */
  public int durationSeconds;
  /** The maneuver that starts the step, or null when unknown. */
  @f.a.a_2 public ManeuverType maneuverType;
  /** The point where the step's maneuver is, or null when unknown. */
  @f.a.a_2 public WorldPoint location;
  /** The index in the route's polyline of the step's first point. */
  public int pointIndex;
  /** The transit step this step rides, or null for a step that is not transit. */
  @f.a.a_2 public TransitInfo transitInfo;
  /** The text that tells what to do at the step, or null when there is none. */
  @f.a.a_2 public Spanned instruction;
  /** The side of the road the maneuver is on, or null when unknown. */
  @f.a.a_2 public ManeuverSide side;
  /** The way the maneuver turns, or null when unknown. */
  @f.a.a_2 public TurnDirection direction;
  /** How sharp the turn is; 0 when unknown. */
  public int turnSeverity;
  /** The voice and text cues along the step, in order. */
  public List<RouteCue> cues = new ArrayList<>();
  /** The details of the route leg the step is on (its travel mode), or null when unknown. */
  @f.a.a_2 public RouteDetails routeDetails;
  @f.a.a_2 public RouteStep previous;
  @f.a.a_2 public RouteStep next;
  /** The route the step belongs to. */
  @f.a.a_2 public Route route;
  /** The step's notes, in the order of its message. */
  public List<RouteStepNote> annotations = new ArrayList<>();
  /** The step's signs, in the order of its message. */
  public List<StepSignage> signages = new ArrayList<>();
  /** Whether the step has a cue where guidance speaks. */
  public boolean hasCue;
  /** The values the step was made from, or null for a step built field by field. */
  @f.a.a_2 public RouteStepData stepData;

  public RouteStep() {}

  /** A step with the values that {@link RouteStepUtil#parseStep} read from a step message. */
  public RouteStep(RouteStepData data) {
    this.stepData = data;
    this.maneuverType = data.maneuver;
    this.location = data.location;
    this.pointIndex = data.pointIndex;
    this.routeDetails = data.details;
    if (data.details != null) {
      this.durationSeconds = data.details.duration;
      if (data.details.distance != null) {
        this.distanceMeters = data.details.distance.value;
      }
    }
    this.signages = data.signage;
    this.annotations = data.notes;
    this.cues = new ArrayList<>(data.cues);
    for (RouteCue cue : cues) {
      cue.step = this;
    }
    this.hasCue = !cues.isEmpty();
  }

  /** New, empty step values to build a step from. */
  public static RouteStepData newBuilder() {
    return new RouteStepData();
  }

  /** A copy of the values the step was made from, to build a changed step. */
  public RouteStepData toStepData() {
    RouteStepData data = stepData != null ? new RouteStepData(stepData) : new RouteStepData();
    data.maneuver = maneuverType;
    data.location = location;
    data.pointIndex = pointIndex;
    data.details = routeDetails;
    data.signage = signages;
    data.notes = annotations;
    data.cues = cues;
    return data;
  }

  /** The step's index and maneuver, for logs: "#3 TURN". */
  public String toShortString() {
    return "#" + index + " " + maneuverType;
  }

  /** The step's own sign: the first of its signs, or null when it has none. */
  @f.a.a_2
  public StepSignage buildSignage() {
    return signages.isEmpty() ? null : signages.get(0);
  }
}
