/*
 * Takes a received Trip proto, logs y.cB, and builds a PlanningList from it. In that list the trip
 * items are replaced by TripItems made from the given places, the place count is stored in the
 * proto, and each place's photo is added. The list is published through manager.onPlanChanged, and
 * the input trip's key is returned. The places iterable is walked up to three times (items, count
 * when it is not a Collection, photos), so it must yield the same elements on each pass.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.cache.CacheReference;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningListBuilder;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.c.gz;
import com.google.common.logging.y;
import com.google.maps.entity.Trip;
import com.google.maps.entity.TripBuilder;
import com.google.maps.entity.lists.TripItem;
import com.google.maps.entity.lists.TripKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A function that turns the input proto into a shortlist whose items are replaced by the given
 * places, publishes it, and returns the input proto's key.
 */
public final class ShortlistUpdateFunction implements ao {

  private final PlanSharingManager manager;
  private final Iterable<PlanningItem> places;

  public ShortlistUpdateFunction(PlanSharingManager manager, Iterable<PlanningItem> places) {
    this.manager = manager;
    this.places = places;
  }

  @Override
  public Object a(Object o) {
    Trip trip = (Trip) o;
    manager.eventLogger.logCodedEvent(y.cB, null);
    PlanningList plan = PlanningList.fromProto(trip);
    // The builder comes from the unmodified plan; its proto is swapped later, so only the plan's
    // other parts carry over unchanged.
    PlanningListBuilder builder = plan.toBuilder();

    // Copies the plan's proto into a new builder.
    bk proto = plan.getProto();
    bl protoBuilder = (bl) proto.a(br.e, null);
    protoBuilder.G();
    bk instance = protoBuilder.b_3;
    ds.a.a(instance.getClass()).b(instance, proto);
    TripBuilder tripBuilder = (TripBuilder) protoBuilder;

    // Remove old place entities
    tripBuilder.G();
    ((Trip) tripBuilder.b_3).i = Trip.O();

    ao<PlanningItem, TripItem> toItem = PlanningItem::create;
    if (places == null) {
      throw new NullPointerException();
    }
    if (toItem == null) {
      throw new NullPointerException();
    }
    Iterable newItems = new gz(places, toItem);

    // Appends the new items, rolling back and throwing if one of them is null.
    tripBuilder.G();
    Trip mutableTrip = (Trip) tripBuilder.b_3;
    if (!mutableTrip.i.a()) {
      mutableTrip.i = bk.a(mutableTrip.i);
    }
    List items = mutableTrip.i;
    bt.a(newItems);
    if (newItems instanceof cn) {
      List values = ((cn) newItems).c();
      cn lazyItems = (cn) items;
      int size = items.size();
      for (Object value : values) {
        // A null aborts the append. Elements added in this call are removed from the end back to
        // size, so earlier items stay. The message gives the null's offset among the new items:
        // after two good ones it reads "Element at index 2 is null."
        if (value == null) {
          int newSize = lazyItems.size();
          String message = new StringBuilder(37).append("Element at index ").append(newSize - size)
              .append(" is null.").toString();
          for (int index = lazyItems.size() - 1; index >= size; index--) {
            lazyItems.remove(index);
          }
          throw new NullPointerException(message);
        }
        // q values go in through lazyItems.a and all others are cast to String, so a value of any
        // other type throws ClassCastException.
        if (value instanceof com.google.ag.q) {
          lazyItems.a((com.google.ag.q) value);
          continue;
        }
        lazyItems.add((String) value);
      }
    } else if (newItems instanceof dq) {
      // dq inputs are added in a single addAll.
      items.addAll((Collection) newItems);
    } else {
      // Pre-sizing applies only when the target is an ArrayList and the input's size is known; 3
      // existing and 5 new items reserve room for 8.
      if (items instanceof ArrayList && newItems instanceof Collection) {
        ArrayList list = (ArrayList) items;
        int size = items.size();
        list.ensureCapacity(((Collection) newItems).size() + size);
      }
      int size = items.size();
      for (Object value : newItems) {
        // Same rollback and message as the cn branch, using items directly.
        if (value == null) {
          int newSize = items.size();
          String message = new StringBuilder(37).append("Element at index ").append(newSize - size)
              .append(" is null.").toString();
          for (int index = items.size() - 1; index >= size; index--) {
            items.remove(index);
          }
          throw new NullPointerException(message);
        }
        items.add(value);
      }
    }

    // Counts the places, saturating at the int range.
    int count;
    if (places instanceof Collection) {
      count = ((Collection) places).size();
    } else {
      long total = 0L;
      for (Object place : places) {
        total += 1L;
      }
      // The long total is clamped to the int range, so more than 2147483647 places stores
      // Integer.MAX_VALUE; the total only grows from zero, so the MIN_VALUE branch is not reached.
      count = total <= 2147483647L ? total >= -2147483648L ? (int) total : Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
    tripBuilder.G();
    Trip countedTrip = (Trip) tripBuilder.b_3;
    countedTrip.b |= 0x100;
    countedTrip.g = count;
    // The Trip from tripBuilder replaces the proto in the builder made from plan, so the built
    // list carries the new items and count.
    PlanningListBuilder updatedBuilder = builder.setProto((Trip) tripBuilder.L());

    ao<PlanningItem, CacheReference> toPhoto = PlanningItem::getPhoto;
    if (places == null) {
      throw new NullPointerException();
    }
    if (toPhoto == null) {
      throw new NullPointerException();
    }
    // One addPhoto call per place, in iteration order.
    Iterator iterator = new gz(places, toPhoto).iterator();
    while (iterator.hasNext()) {
      updatedBuilder.addPhoto((CacheReference) iterator.next());
    }
    PlanningList updated = updatedBuilder.build();
    if (updated == null) {
      throw new NullPointerException();
    }
    manager.onPlanChanged(Optional.of(updated));
    TripKey fare = trip.k;
    // A trip without a key yields TripKey.a rather than null, so the next step always receives a
    // TripKey.
    return fare == null ? TripKey.a : fare;
  }
}
