/*
 * Plain mutable holder for one navigation session's progress. It keeps a growing list of session
 * events along with the latest location fix, start time, route step, state and driving flag, and
 * does no checking or synchronization.
 */
package com.google.android.apps.gmm.navigation.service.logging;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.common.logging.proto.SessionEvent;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class NavigationSessionState
{
  public final List<SessionEvent> events = new ArrayList();
  @Nullable
  public LocationFix location;
  public long startTimeMillis;
  public RouteStep stats;
  public int state;
  public boolean wasDriving;
}
