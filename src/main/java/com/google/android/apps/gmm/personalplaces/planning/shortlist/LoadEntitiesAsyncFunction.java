/*
 * Async function taking a TripKey. When the cached plan, or the empty plan if none is cached, has
 * items, it sends them with the plan's route to queryTrips. Once that future completes,
 * ProtoUnwrapFunction maps the result to PlanSharingManager.asPlaceEntity of the key, so the
 * query's own output is dropped. With no items, it returns an immediate future instead.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.shared.entitylist.RequestClient;
import com.google.common.a.ao;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.util.a.ad;
import com.google.common.util.a.ax;
import com.google.common.util.a.bb;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.s;
import com.google.maps.entity.lists.TripItem;
import com.google.maps.entity.lists.TripKey;
import com.google.maps.entity.lists.TripRoute;

/**
 * An asynchronous function that queries the current plan's items, if there are any, and then
 * yields the manager's conversion of the given key.
 */
public final class LoadEntitiesAsyncFunction implements ad {

  private final PlanSharingManager manager;

  public LoadEntitiesAsyncFunction(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public cc a(Object o) {
    TripKey fare = (TripKey) o;
    cc result;
    if (!manager.planOptional.or(PlanningList.EMPTY).getItems().isEmpty()) {
      RequestClient client = manager.serviceClient;
      TripRoute route = manager.planOptional.or(PlanningList.EMPTY).getProto().h;
      // A missing route falls back to TripRoute.a, so queryTrips never receives a null route.
      TripRoute routeOrDefault = route == null ? TripRoute.a : route;
      en items = manager.planOptional.or(PlanningList.EMPTY).getItems();
      ao<PlanningItem, TripItem> toItem = PlanningItem::create;
      if (items == null) {
        throw new NullPointerException();
      }
      if (toItem == null) {
        throw new NullPointerException();
      }
      result = (bb) s.a(
          bb.c(client.queryTrips(routeOrDefault, new gz(items, toItem))),
          new ProtoUnwrapFunction(fare),
          ax.INSTANCE);
    } else {
      // This branch yields the key exactly as received, not asPlaceEntity's conversion as in the
      // query branch; a null key gives bz.a.
      result = fare != null ? new bz<>(fare) : bz.a;
    }
    return result;
  }
}
