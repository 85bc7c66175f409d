/*
 * Collects the steps of successive result pages into one list proto. Each successful page appends
 * its arrival steps to a shared accumulator. While the page carries a non-empty route key, the
 * manager is asked for the next page with the same accumulator and future. Once the key is empty,
 * the last page's trip is rebuilt with every collected step and set on the future. A failure at
 * any page fails the future.
 */
package com.google.android.apps.gmm.personalscore.entitylist;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;
import com.google.maps.fuel.DirectionsRequest2;
import com.google.maps.entity.Leg;
import com.google.maps.entity.Trip;
import com.google.maps.entity.TripBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protobuf.Protobuf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class ListMergeCallback implements FutureCallback {
  ListMergeCallback(EntityListManager manager, List items, SettableFuture future) {
    this.manager = manager;
    this.items = items;
    this.future = future;
  }

  private final EntityListManager manager;
  /**
   * Grows with every page; the same list object is passed on to the next load.
   */
  private final List items;
  private final SettableFuture future;

  @Override
  public final void onFailure(Throwable thrown) {
    future.setException(thrown);
  }

  @Override
  public final void onSuccess(Object result) {
    DirectionsRequest2 feature = (DirectionsRequest2) result;
    // Appended before the branch so the last page's steps are included too; a page without an
    // arrival adds nothing.
    items.addAll((feature.arrival == null ? Trip.DEFAULT_INSTANCE : feature.arrival).steps);
    if (feature.routeKey.size() == 0) {
      SettableFuture<Trip> finalFuture = future;
      Trip arrival = feature.arrival;
      if (arrival == null) {
        arrival = Trip.DEFAULT_INSTANCE;
      }
      // Copy the last page into a new builder and replace its items with all collected ones.
      GeneratedMessageLite.Builder builder =
          (GeneratedMessageLite.Builder)
              arrival.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      builder.copyOnWrite();
      GeneratedMessageLite instance = builder.instance;
      Protobuf.INSTANCE.schemaFor(instance.getClass()).mergeFrom(instance, arrival);
      TripBuilder tripBuilder = (TripBuilder) builder;
      tripBuilder.copyOnWrite();
      ((Trip) tripBuilder.instance).steps = Trip.emptyProtobufList();
      Iterable values = items;
      tripBuilder.copyOnWrite();
      Trip trip = (Trip) tripBuilder.instance;
      if (!trip.steps.isModifiable()) {
        trip.steps = GeneratedMessageLite.mutableCopy(trip.steps);
      }
      List steps = trip.steps;
      Internal.checkNotNull(values);
      if (values instanceof LazyStringList) {
        List underlying = ((LazyStringList) values).getUnderlyingElements();
        LazyStringList lazySteps = (LazyStringList) steps;
        int startSize = steps.size();
        for (Object element : underlying) {
          if (element == null) {
            int currentSize = lazySteps.size();
            String message =
                new StringBuilder(37)
                    .append("Element at index ")
                    .append(currentSize - startSize)
                    .append(" is null.")
                    .toString();
            for (int index = lazySteps.size() - 1; index >= startSize; index--) {
              lazySteps.remove(index);
            }
            throw new NullPointerException(message);
          }
          if (element instanceof ByteString) {
            lazySteps.add((ByteString) element);
            continue;
          }
          lazySteps.add((String) element);
        }
      } else if (values instanceof PrimitiveNonBoxingCollection) {
        steps.addAll((Collection) values);
      } else {
        if (steps instanceof ArrayList && values instanceof Collection) {
          ArrayList list = (ArrayList) steps;
          int size = steps.size();
          // Presizes the array for the incoming items to avoid repeated growth.
          list.ensureCapacity(((Collection) values).size() + size);
        }
        int startSize = steps.size();
        for (Object element : values) {
          // On a null element everything added in this call is removed before throwing. Items [a,
          // null, c] add a, report index 1, remove a, and throw.
          if (element == null) {
            int currentSize = steps.size();
            String message =
                new StringBuilder(37)
                    .append("Element at index ")
                    .append(currentSize - startSize)
                    .append(" is null.")
                    .toString();
            for (int index = steps.size() - 1; index >= startSize; index--) {
              steps.remove(index);
            }
            throw new NullPointerException(message);
          }
          steps.add(element);
        }
      }
      finalFuture.set((Trip) tripBuilder.build());
    } else {
      // The next request reuses the current page's route, or the default Leg when there is none.
      Leg route = (feature.arrival == null ? Trip.DEFAULT_INSTANCE : feature.arrival).route;
      manager.loadEntities(
          route == null ? Leg.DEFAULT_INSTANCE : route,
          feature.routeKey,
          future,
          items);
    }
  }
}
