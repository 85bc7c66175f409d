package com.google.android.apps.gmm.directions.departure;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.au.proto.TransitStatusUiVariant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The directions state that directions, navigation and search share for the app's lifetime: the
 * destinations asked for, most recent first, whether a route is active, and the switches that
 * directions' search and offline prompts read.
 */
@Singleton
public class DirectionsHistoryStore {
  /** The transit status UI variants that are turned on, shared by every store. */
  public static final Set<TransitStatusUiVariant> enabledVariants =
      Collections.synchronizedSet(EnumSet.noneOf(TransitStatusUiVariant.class));

  /** Whether a route is being shown or followed. */
  public volatile boolean activeRoute;

  /** Whether search along the route is offered. */
  public volatile boolean enabled = true;

  /** Whether directions can be had offline. */
  public volatile boolean offlineAvailable;

  /** Whether directions' waypoint search is turned off. */
  public volatile boolean searchDisabled;

  /** Whether the offline maps promotion is kept out of the directions' nudges. */
  public volatile boolean hideOfflinePromo;

  private final List<Waypoint> destinations = new ArrayList<>();

  @Inject
  public DirectionsHistoryStore() {}

  /** Readies the shared state before it is read; the store keeps it in memory, so none loads. */
  public static void prepare() {}

  /** Records {@code destination} as the most recent one, dropping an earlier record of it. */
  public synchronized void addDestination(Waypoint destination) {
    destinations.remove(destination);
    destinations.add(0, destination);
  }
}
