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

  public RouteStep() {}
}
