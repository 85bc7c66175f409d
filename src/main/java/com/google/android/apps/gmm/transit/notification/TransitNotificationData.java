/*
 * Turns a TransitRouteInfo's snapshots into chip data for notifications, relative to a reference
 * time in seconds and a fixed 60-minute window. Each snapshot is read either as a trip update with
 * an expected time, or as a time range with a departure time, an end timestamp and a step (its
 * arrivalTime field). Private helpers decide whether a snapshot is active or departing in the
 * window, and derive the route key that groups snapshots. buildViewData filters, groups and
 * expands time ranges into synthetic trip updates before building up to three chips;
 * buildOptionalViewData builds only the first matching chip. The remaining helpers pick icons,
 * find the next departure time, and gather time-relevant alerts sorted by severity.
 */
package com.google.android.apps.gmm.transit.notification;

import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.ce;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.apps.gmm.transit.proto.AlertSeverity;
import com.google.android.apps.gmm.transit.proto.TransitAlert;
import com.google.android.apps.gmm.transit.proto.TransitDepartures;
import com.google.android.apps.gmm.transit.proto.TransitRouteInfo;
import com.google.android.apps.gmm.transit.proto.TransitSnapshot;
import com.google.android.apps.gmm.transit.proto.TransitSnapshotBuilder;
import com.google.android.apps.gmm.transit.proto.TransitStateValues;
import com.google.android.apps.gmm.transit.proto.TransitStatus;
import com.google.android.apps.gmm.transit.proto.TransitTimeRange;
import com.google.android.apps.gmm.transit.proto.TransitTripUpdate;
import com.google.android.apps.gmm.transit.proto.TransitTripUpdateBuilder;
import com.google.android.apps.gmm.transit.proto.TransitVehicle;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.a.bi;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gy;
import com.google.common.c.hw;
import com.google.maps.gmm.proto2.AlertType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Helper methods for deriving data representations for notifications.
 */
public final class TransitNotificationData {

  /**
   * Length of the look-ahead window: 60 minutes, which is 3600 seconds added to departSecs.
   */
  static private final long WINDOW_SECS = TimeUnit.MINUTES.toSeconds(60);

  /**
   * True when a trip-update snapshot's expected time, or a time-range snapshot's departure time,
   * lies in the closed interval [departSecs, departSecs + 3600]; any other state gives false. For
   * departSecs 1000, an expected time of 4600 qualifies and 4601 does not.
   */
  private static boolean isDepartingInWindow(TransitSnapshot snapshot, long departSecs) {
    // The payload is read only when kind is 1 (trip update) or 2 (time range); otherwise the
    // default instance's fields are used.
    if (TransitStateValues.numberToState(snapshot.kind) == TransitStateValues.STATE_TWO) {
      // Check expected time of the trip update.
      TransitTripUpdate tripUpdate =
          snapshot.kind == 1 ?
              (TransitTripUpdate) snapshot.payload :
              TransitTripUpdate.DEFAULT_INSTANCE;
      long expectedTime = tripUpdate.expectedTime;
      return (expectedTime >= departSecs) && (expectedTime <= WINDOW_SECS + departSecs);
    }
    if (TransitStateValues.numberToState(snapshot.kind) == TransitStateValues.STATE_THREE) {
      // Check departure time of the time range.
      TransitTimeRange timeRange =
          snapshot.kind == 2 ?
              (TransitTimeRange) snapshot.payload :
              TransitTimeRange.DEFAULT_INSTANCE;
      long departureTime = timeRange.departureTime;
      return (departureTime >= departSecs) && (departureTime <= WINDOW_SECS + departSecs);
    }
    return false;
  }

  /**
   * True only for a time-range snapshot whose departure time is at or before departSecs and whose
   * timestamp is at or after it, with both ends inclusive. For a range from 900 to 1800,
   * departSecs 900 and 1800 are active and 1801 is not.
   */
  private static boolean isActiveAt(TransitSnapshot snapshot, long departSecs) {
    return (TransitStateValues.numberToState(snapshot.kind)
        == TransitStateValues.STATE_THREE)
        && ((departSecs >=
        (snapshot.kind == 2 ?
            (TransitTimeRange) snapshot.payload :
            TransitTimeRange.DEFAULT_INSTANCE).departureTime) && (departSecs <=
        (snapshot.kind == 2 ?
            (TransitTimeRange) snapshot.payload :
            TransitTimeRange.DEFAULT_INSTANCE).timestamp));
  }

  /**
   * Builds the grouping key from the location's predictions, the vehicle type taken from its
   * sequence number, and the route name, stop name and label. An empty string leaves the matching
   * optional unset rather than storing it, and a missing location falls back to the default
   * instance.
   */
  private static TransitContext toRouteKey(TransitSnapshot snapshot) {
    TransitContextBuilder builder =
        new TransitContextBuilderImpl()
            .setTransitLineSnippets((snapshot.location == null
                ? TransitDepartures.DEFAULT_INSTANCE : snapshot.location).predictions);
    if (!snapshot.routeName.isEmpty()) {
      builder.setHeadsign(Optional.of(snapshot.routeName));
    }
    if (!snapshot.stopName.isEmpty()) {
      builder.setPlatform(Optional.of(snapshot.stopName));
    }
    if (!snapshot.label.isEmpty()) {
      builder.setExpressType(Optional.of(snapshot.label));
    }
    TransitVehicle vehicle = TransitVehicle.forNumber((snapshot.location == null
        ? TransitDepartures.DEFAULT_INSTANCE : snapshot.location).sequenceNumber);
    // forNumber can return null here for an unrecognized number; that case maps to
    // UNKNOWN_VEHICLE_TYPE, so the key always carries a vehicle.
    builder.setVehicle(vehicle == null ? TransitVehicle.UNKNOWN_VEHICLE_TYPE : vehicle);
    return builder.build();
  }

  /**
   * Maps ordinals 2, 3 and 4 to the railway, subway and boat icons and every other ordinal to the
   * bus icon, so the result depends on the declaration order of TransitVehicle's constants.
   */
  public static int getVehicleIconRes(TransitVehicle vehicle) {
    int iconRes;
    // Cases are the vehicle type's ordinals.
    switch (vehicle.ordinal()) {
      case 2:
        iconRes = R.drawable.quantum_ic_directions_railway_white_24;
        break;
      case 3:
        iconRes = R.drawable.quantum_ic_directions_subway_white_24;
        break;
      case 4:
        iconRes = R.drawable.quantum_ic_directions_boat_white_24;
        break;
      default:
        iconRes = R.drawable.quantum_ic_directions_bus_white_24;
        break;
    }
    return iconRes;
  }

  /**
   * Uses the same ordinal mapping as getVehicleIconRes, but returns image addresses; ordinal 1 and
   * the default case both yield the bus image.
   */
  public static String getVehicleIconUrl(TransitVehicle vehicle) {
    String iconUrl;
    // Cases are the vehicle type's ordinals.
    switch (vehicle.ordinal()) {
      case 1:
        iconUrl =
            "https://www.gstatic.com/images/icons/material/system/1x/directions_bus_white_24dp.png";
        break;
      case 2:
        iconUrl =
            "https://www.gstatic.com/images/icons/material/system/1x/directions_railway_white_24dp.png";
        break;
      case 3:
        iconUrl =
            "https://www.gstatic.com/images/icons/material/system/1x/directions_subway_white_24dp.png";
        break;
      case 4:
        iconUrl =
            "https://www.gstatic.com/images/icons/material/system/1x/directions_boat_white_24dp.png";
        break;
      default:
        iconUrl = "https://www.gstatic.com/images/icons/material/system/1x/directions_bus_white_24dp.png";
        break;
    }
    return iconUrl;
  }

  /**
   * Ordinals 2 and 3 give the railway alert icon, and every other ordinal gives the bus alert
   * icon.
   */
  public static int getAlertIconRes(AlertType type) {
    int iconRes;
    // Cases are the alert type's ordinals.
    switch (type.ordinal()) {
      case 2:
      case 3:
        iconRes = R.drawable.quantum_ic_railway_alert_white_24;
        break;
      default:
        iconRes = R.drawable.quantum_ic_bus_alert_white_24;
        break;
    }
    return iconRes;
  }

  /**
   * Derives the view data structure required by the view models from the {@code transitNotif}.
   * @param departSecs the time to consider the transit as departing from
   * @param transitNotif the transit updates to be displayed in the notifications
   * @return the view models required by the notifications.
   */
  public static en<TransitChipData> buildViewData(
      long departSecs, TransitRouteInfo transitNotif) {
    // Used for storing the TransitChipData that will be exposed for this route.
    eh<TransitChipData> viewDatas = en.g();

    // Keep only the snapshots that are currently active or departing within the window.
    ce<TransitSnapshot> routeStops = transitNotif.routeStops;
    // A trip-update snapshot can pass only through isDepartingInWindow, because isActiveAt
    // requires the time-range state. A time range passes if it is active at departSecs or if it
    // starts within the window.
    bi<TransitSnapshot> filterFunc =
        snapshot -> isActiveAt(snapshot, departSecs) || isDepartingInWindow(snapshot, departSecs);

    // Group the snapshots by their routes.
    hw<TransitContext, TransitSnapshot> routesToTransitNotifs = new hw<TransitContext, TransitSnapshot>();
    cr fluentStops;
    if (routeStops instanceof cr) {
      fluentStops = (cr) routeStops;
    } else {
      fluentStops = new cs(routeStops, routeStops);
    }
    Iterable filterSource = (Iterable) fluentStops.a.or(fluentStops);
    if (filterSource == null) {
      throw new NullPointerException();
    }
    for (TransitSnapshot snapshot :
        (Iterable<TransitSnapshot>) new gy(filterSource, filterFunc)) {
      // The route key computed here decides which snapshots are grouped together.
      TransitContext key = toRouteKey(snapshot);
      // Trip updates that passed the filter are recorded unchanged.
      if (TransitStateValues.numberToState(snapshot.kind) == TransitStateValues.STATE_TWO) {
        routesToTransitNotifs.a(
            key, snapshot);
      } else if (TransitStateValues.numberToState(snapshot.kind)
          == TransitStateValues.STATE_THREE) {
        // Time ranges that are active at departSecs are kept as they are.
        if (isActiveAt(snapshot, departSecs)) {
          routesToTransitNotifs.a(key, snapshot);
          continue;
        }

        // Otherwise the time range is expanded into the trip updates departing within the window.
        List<TransitSnapshot> expectedTransits = new ArrayList<TransitSnapshot>();
        if (snapshot.kind == 2) {
          TransitTimeRange baseTimeRange =
              snapshot.kind == 2 ?
                  (TransitTimeRange) snapshot.payload :
                  TransitTimeRange.DEFAULT_INSTANCE;

          // Bound the end of the window by the end of the time range.
          long departEndSecs = Math.min(
              WINDOW_SECS + departSecs,
              baseTimeRange.timestamp);

          // Emits one trip update at each step of arrivalTime after the range's departure time, up
          // to and including the capped end. For departSecs 1000, departure 1200, timestamp 2500
          // and arrivalTime 600, the end is min(4600, 2500) = 2500, and expected times 1200, 1800
          // and 2400 are produced.
          long expectedDepartSecs = baseTimeRange.departureTime;
          while (expectedDepartSecs <= departEndSecs) {
            TransitSnapshotBuilder snapshotBuilder = (TransitSnapshotBuilder)
                TransitSnapshot.DEFAULT_INSTANCE.a(br.e, null);

            TransitTripUpdateBuilder tripUpdateBuilder = (TransitTripUpdateBuilder)
                TransitTripUpdate.DEFAULT_INSTANCE.a(br.e, null);
            tripUpdateBuilder.G();
            TransitTripUpdate tripUpdate = (TransitTripUpdate) tripUpdateBuilder.b_3;
            // Sets bit 1 of fieldBits alongside the expected time. The synthetic snapshot is then
            // given kind 1, so later code reads its payload as a trip update.
            tripUpdate.fieldBits |= 1;
            tripUpdate.expectedTime = expectedDepartSecs;

            snapshotBuilder.G();
            ((TransitSnapshot) snapshotBuilder.b_3).payload = tripUpdateBuilder.L();
            ((TransitSnapshot) snapshotBuilder.b_3).kind = 1;

            // Each synthetic snapshot carries the source's location, route name and alert steps,
            // so chips built from it show the time range's route data and alerts.
            TransitDepartures location = snapshot.location == null
                ? TransitDepartures.DEFAULT_INSTANCE : snapshot.location;

            snapshotBuilder.G();
            if (location == null) {
              throw new NullPointerException();
            }
            ((TransitSnapshot) snapshotBuilder.b_3).location = location;
            ((TransitSnapshot) snapshotBuilder.b_3).status |= 4;

            String routeName = snapshot.routeName;
            snapshotBuilder.G();
            if (routeName == null) {
              throw new NullPointerException();
            }
            ((TransitSnapshot) snapshotBuilder.b_3).status |= 8;
            ((TransitSnapshot) snapshotBuilder.b_3).routeName = routeName;

            // Copies the source's alert steps onto the end of the new snapshot's step list.
            Iterable<TransitAlert> steps = snapshot.steps;
            snapshotBuilder.G();
            if (!((TransitSnapshot) snapshotBuilder.b_3).steps.a()) {
              ce<TransitAlert> current =
                  ((TransitSnapshot) snapshotBuilder.b_3).steps;
              // The value passed is twice the current size, or 10 when the list is empty.
              int size = current.size();
              ((TransitSnapshot) snapshotBuilder.b_3).steps =
                  current.a(size != 0 ? size + size : 10);
            }
            List repeated =
                ((TransitSnapshot) snapshotBuilder.b_3).steps;
            bt.a(steps);
            if (steps instanceof cn) {
              List<?> underlying = ((cn) steps).c();
              cn lazyStringList = (cn) repeated;
              int size = repeated.size();
              for (Object element : underlying) {
                // On a null element, the elements appended by this call are removed from the end
                // back to the original size before throwing, which leaves the list as it was. The
                // reported index counts from the first appended element, so a null after two good
                // elements reports index 2.
                if (element == null) {
                  String message = (new StringBuilder(37)).append("Element at index ").append(
                      lazyStringList.size() - size).append(" is null.").toString();
                  for (int i = lazyStringList.size() - 1; i >= size; --i) {
                    lazyStringList.remove(i);
                  }
                  throw new NullPointerException(message);
                }
                if (element instanceof com.google.ag.q) {
                  lazyStringList.a((com.google.ag.q) element);
                } else {
                  lazyStringList.add((String) element);
                }
              }
            } else {
              if (steps instanceof dq) {
                repeated.addAll((Collection) steps);
              } else {
                // Pre-sizes an ArrayList target when the source's size is known, so adding in the
                // loop below does not grow it repeatedly.
                if ((repeated instanceof ArrayList) && (steps instanceof Collection)) {
                  ((ArrayList) repeated).ensureCapacity(repeated.size() + ((Collection) steps)
                      .size());
                }
                int size = repeated.size();
                for (Object element : steps) {
                  // Same rollback and index rule as the branch above.
                  if (element == null) {
                    String message = (new StringBuilder(37)).append("Element at index ").append(
                        repeated.size() - size).append(" is null.").toString();
                    for (int i = repeated.size() - 1; i >= size; --i) {
                      repeated.remove(i);
                    }
                    throw new NullPointerException(message);
                  }
                  repeated.add(element);
                }
              }
            }

            // Stop name and label are copied only when their status bits 0x10 and 0x20 are set on
            // the source, and the same bits are then set on the copy; otherwise the copy keeps the
            // default value.
            if ((snapshot.status & 0x10) == 0x10) {
              String stopName = snapshot.stopName;
              snapshotBuilder.G();
              if (stopName == null) {
                throw new NullPointerException();
              }
              ((TransitSnapshot) snapshotBuilder.b_3).status |= 0x10;
              ((TransitSnapshot) snapshotBuilder.b_3).stopName = stopName;
            }

            if ((snapshot.status & 0x20) == 0x20) {
              String label = snapshot.label;
              snapshotBuilder.G();
              if (label == null) {
                throw new NullPointerException();
              }
              ((TransitSnapshot) snapshotBuilder.b_3).status |= 0x20;
              ((TransitSnapshot) snapshotBuilder.b_3).label = label;
            }

            expectedTransits.add((TransitSnapshot) snapshotBuilder.L());
            // Advances by the time range's arrivalTime, which serves here as the gap between
            // successive departures.
            expectedDepartSecs += baseTimeRange.arrivalTime;
          }
        }

        // Regardless of how many snapshots we built, we map it to route.
        routesToTransitNotifs.c(key, expectedTransits);
      }
    }

    // Second pass: builds one chip per route key from the first snapshot recorded for that key,
    // and stops once three chips exist.
    List<TransitChipData> viewDatasToBuild = new ArrayList<TransitChipData>();
    for (TransitContext key : routesToTransitNotifs.r()) {
      TransitSnapshot snapshot = routesToTransitNotifs.a(key).get(0);

      if (TransitStateValues.numberToState(snapshot.kind) == TransitStateValues.STATE_TWO) {
        List<TransitSnapshot> curTransitList = routesToTransitNotifs.a(key);

        // Alerts come from the first snapshot only; alerts of later snapshots under the same key
        // are not added here.
        TransitChipDataBuilder viewDataBuilder =
            new TransitChipDataBuilderImpl()
                .setContext(key)
                .setAlerts(collectAlertItems(snapshot));

        // The first trip update is always used. The second one is only appended when neither
        // snapshot has alerts and both trip updates have an unknown status.
        List<TransitTripUpdate> tripUpdates = new ArrayList<TransitTripUpdate>();
        TransitTripUpdate head = snapshot.kind == 1 ?
            (TransitTripUpdate) snapshot.payload :
            TransitTripUpdate.DEFAULT_INSTANCE;
        tripUpdates.add(head);

        if (curTransitList.size() != 1) {
          TransitSnapshot nextTransit = curTransitList.get(1);
          TransitTripUpdate next = nextTransit.kind == 1 ?
              (TransitTripUpdate) nextTransit.payload :
              TransitTripUpdate.DEFAULT_INSTANCE;
          // An unrecognized status number makes forNumber return null and is treated as UNKNOWN,
          // so it also allows the second update to be appended.
          if (snapshot.steps.isEmpty()) {
            TransitStatus headStatus = TransitStatus.forNumber(head.statusNumber);
            if (headStatus == null) {
              headStatus = TransitStatus.UNKNOWN;
            }
            if (headStatus.equals(TransitStatus.UNKNOWN) && nextTransit.steps.isEmpty()) {
              TransitStatus nextStatus = TransitStatus.forNumber(next.statusNumber);
              if (nextStatus == null) {
                nextStatus = TransitStatus.UNKNOWN;
              }
              if (nextStatus.equals(TransitStatus.UNKNOWN)) {
                tripUpdates.add(
                    nextTransit.kind == 1 ?
                        (TransitTripUpdate) nextTransit.payload :
                        TransitTripUpdate.DEFAULT_INSTANCE);
              }
            }
          }
        }

        viewDatasToBuild.add(viewDataBuilder.setTripUpdates(tripUpdates).build());
      } else if (TransitStateValues.numberToState(snapshot.kind)
          == TransitStateValues.STATE_THREE) {
        // Active time ranges carry their period and no trip updates.
        TransitChipDataBuilder viewDataBuilder =
            new TransitChipDataBuilderImpl().setContext(key);

        // The time range's arrivalTime is boxed and passed as the chip's arrival time, together
        // with an empty trip-update list.
        Long departId = (snapshot.kind == 2 ?
            (TransitTimeRange) snapshot.payload :
            TransitTimeRange.DEFAULT_INSTANCE).arrivalTime;
        viewDatasToBuild.add(
            viewDataBuilder
                .setArrivalTime(Optional.of(departId))
                .setTripUpdates(new ArrayList<TransitTripUpdate>())
                .setAlerts(collectAlertItems(snapshot)).build());
      }

      // Checked after each key. A key whose first snapshot is in neither state adds nothing and
      // does not count toward the limit of three.
      if (viewDatasToBuild.size() == 3) {
        // Stop after three entries.
        break;
      }
    }

    return (en<TransitChipData>) ((eo) viewDatas.a(viewDatasToBuild)).a();
  }

  /**
   * Builds the view data for the first snapshot departing within the window. The trip update of
   * the following snapshot is added when it is for the same route and also departs within the
   * window. Returns an empty value if no snapshot departs within the window.
   */
  public static Optional<TransitChipData> buildOptionalViewData(long departSecs, TransitRouteInfo
      transitNotif) {
    eh<TransitTripUpdate> tripUpdates = en.g();
    // Walks routeStops in order and returns at the first snapshot in the window, so at most one
    // chip is built and tripUpdates only ever holds that chip's one or two updates.
    Iterator<TransitSnapshot> snapshotIterator = transitNotif.routeStops.iterator();
    while (snapshotIterator.hasNext()) {
      TransitSnapshot snapshot = snapshotIterator.next();
      if (!isDepartingInWindow(snapshot, departSecs)) {
        // Not relevant at this time, continue.
        continue;
      }
      // A time-range snapshot that departs within the window also reaches here; because its kind
      // is not 1, the default trip update instance is used for it.
      TransitContext key = toRouteKey(snapshot);

      TransitChipDataBuilder viewDataBuilder =
          new TransitChipDataBuilderImpl()
              .setContext(key)
              .setAlerts(collectAlertItems(snapshot))
              .setArrivalTime((Optional) Optional.absent());

      // Add the TripUpdate from this snapshot.
      tripUpdates.b(snapshot.kind == 1 ?
          (TransitTripUpdate) snapshot.payload :
          TransitTripUpdate.DEFAULT_INSTANCE);

      // If the next snapshot is for the same route, combine data.
      if (snapshotIterator.hasNext()) {
        // The next snapshot is always taken from the iterator. It is merged only when its route
        // key equals this one and it also departs within the window; otherwise it is skipped,
        // since the method returns right after.
        TransitSnapshot nextSnapshot = snapshotIterator.next();
        if (key.equals(toRouteKey(nextSnapshot))
            && isDepartingInWindow(nextSnapshot, departSecs)) {
          tripUpdates.b(nextSnapshot.kind == 1 ?
              (TransitTripUpdate) nextSnapshot.payload :
              TransitTripUpdate.DEFAULT_INSTANCE);
        }
      }

      // We're done with this route. Build it and return.
      TransitChipData viewData = viewDataBuilder.setTripUpdates((en) tripUpdates.a())
          .build();
      return Optional.of(viewData);
    }

    // Reached when routeStops is empty or no snapshot departs within the window.
    return (Optional) Optional.absent();
  }

  /**
   * Gets a list of all relevant alerts from the given notifications.
   */
  public static List<TransitAlert> collectRelevantItems(
      TransitRouteInfo transitNotif, List<TransitChipData> viewDatas, long departSecs) {
    // Gather the alerts without duplicates.
    Set<TransitAlert> alerts = new HashSet<TransitAlert>();
    // Route-level alerts are checked first, then each chip's alerts. The set drops equal alerts,
    // so an alert shared by the route and a chip appears once.
    addIfRelevant(alerts, transitNotif.alerts, departSecs);

    // Add relevant alerts from view datas.
    Iterator<TransitChipData> viewDataIterator = viewDatas.iterator();
    while (viewDataIterator.hasNext()) {
      TransitChipData data = viewDataIterator.next();
      addIfRelevant(alerts, data.getAlerts(), departSecs);
    }

    // Sorts ascending by severity number, with unrecognized severities counted as UNKNOWN. Alerts
    // of equal severity keep the set's iteration order, which HashSet does not define.
    List<TransitAlert> sortedAlerts = new ArrayList<TransitAlert>(alerts);
    Collections.sort(
        sortedAlerts,
        (TransitAlert first, TransitAlert second) -> {
          AlertSeverity firstSeverity = AlertSeverity.forNumber(first.severity);
          int firstNumber =
              (firstSeverity == null ? AlertSeverity.UNKNOWN : firstSeverity).number;
          AlertSeverity secondSeverity = AlertSeverity.forNumber(second.severity);
          return firstNumber
              - (secondSeverity == null ? AlertSeverity.UNKNOWN : secondSeverity).number;
        });

    return sortedAlerts;
  }

  /**
   * Returns the first departure time at or after {@code departSecs}, or {@link Long#MAX_VALUE}.
   */
  public static long findNextTime(TransitRouteInfo transitNotif, long departSecs) {
    // Returns the first matching time in list order, not the smallest: for times 3000 then 2000
    // with departSecs 1000, it returns 3000. Snapshots in any other state are skipped.
    for (TransitSnapshot snapshot : transitNotif.routeStops) {
      long time = Long.MAX_VALUE;
      if (TransitStateValues.numberToState(snapshot.kind) == TransitStateValues.STATE_TWO) {
        time = (snapshot.kind == 1 ?
            (TransitTripUpdate) snapshot.payload :
            TransitTripUpdate.DEFAULT_INSTANCE).expectedTime;
        // A time equal to Long.MAX_VALUE is never returned here, since that value is the not-found
        // result.
        if (time >= departSecs && time < Long.MAX_VALUE) {
          return time;
        }
      } else if (TransitStateValues.numberToState(snapshot.kind)
          == TransitStateValues.STATE_THREE) {
        time = (snapshot.kind == 2 ?
            (TransitTimeRange) snapshot.payload :
            TransitTimeRange.DEFAULT_INSTANCE).departureTime;
        if (time >= departSecs && time < Long.MAX_VALUE) {
          return time;
        }
      }
    }

    return Long.MAX_VALUE;
  }

  /**
   * Adds the relevant alerts to the set of alerts.
   */
  private static void addIfRelevant(
      Set<TransitAlert> alerts, List<TransitAlert> transitAlerts, long departSecs) {
    for (TransitAlert alert : transitAlerts) {
      // An alert is relevant when departSecs lies within its optional start and end times.
      boolean isScheduled = (alert.flags & 1) != 0;
      boolean isExpired = (alert.flags & 2) == 2;

      // Flag bit 1 enables the start bound updatedTime and bit 2 enables the end bound
      // scheduledTime, both inclusive. With flags 3, updatedTime 100 and scheduledTime 200,
      // departSecs 150 is relevant and 250 is not; with flags 0, every alert is relevant.
      boolean isRelevant = false;
      if (!isScheduled && !isExpired) {
        isRelevant = true;
      } else if (isScheduled && !isExpired) {
        isRelevant = departSecs >= alert.updatedTime;
      } else if (!isScheduled) {
        isRelevant = departSecs <= alert.scheduledTime;
      } else {
        isRelevant = departSecs >= alert.updatedTime && departSecs <= alert.scheduledTime;
      }

      if (isRelevant) {
        alerts.add(alert);
      }
    }
  }

  /**
   * Returns the snapshot's own steps followed by its location's alerts; duplicates are kept here.
   */
  private static List<TransitAlert> collectAlertItems(TransitSnapshot notif) {
    List<TransitAlert> alerts = new ArrayList<TransitAlert>();
    alerts.addAll(notif.steps);
    alerts.addAll((notif.location == null
        ? TransitDepartures.DEFAULT_INSTANCE : notif.location).alerts);
    return alerts;
  }

}
