/*
 * First stage of the planning photo load. It takes the search response for a planning list, turns
 * each step of its arrival trip into a PlanningItem, and asks the card's planResolver for a Place
 * at that item's location. The per-place futures are combined into one future, and its result goes
 * to PlaceFilterCallback on the card's executor. Search errors are ignored.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.common.c.en;
import com.google.common.util.a.bj;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.fuel.DirectionsRequest2;
import com.google.maps.entity.Provenance;
import com.google.maps.entity.Trip;

import java.util.ArrayList;
import java.util.List;

final class PlaceLoadCallback implements bj {

  public final PlanningCard parent;

  PlaceLoadCallback(PlanningCard parent) {
    this.parent = parent;
  }

  @Override
  public final void a(Throwable error) {
  }

  @Override
  public final void a_(Object response) {
    DirectionsRequest2 searchResponse = (DirectionsRequest2) response;
    List<cc<Place>> places = new ArrayList<>();
    // Steps are read only when bit 0x10 of bitField0 is clear. For example, 0x03 & 0x10 = 0, so
    // the steps are read, but 0x13 & 0x10 = 16, so none are. A missing arrival falls back to
    // Trip.DEFAULT_INSTANCE.
    if ((searchResponse.bitField0 & 0x10) != 16) {
      for (Provenance result : (searchResponse.arrival == null
          ? Trip.DEFAULT_INSTANCE : searchResponse.arrival)
          .steps) {
        PlanningItem item = PlanningItem.create(result);
        cc<Place> future =
            this.parent.planResolver.resolvePlace(
                item.getLocation());
        places.add(future);
      }
    }
    // Combines the collected futures. When no steps were read, the list passed in is empty.
    cc future = new com.google.common.util.a.aq<>(en.a((Iterable) places), false);
    future.a(
        new bl<>(
            future,
            new PlaceFilterCallback(this)),
        this.parent.executor);
  }
}
