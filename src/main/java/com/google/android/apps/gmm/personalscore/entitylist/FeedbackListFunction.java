/*
 * Produces a future for a list from the input list. An empty input creates a new private list
 * whose name comes from a string resource. Otherwise the first element is loaded from its route,
 * and elements after it are ignored.
 */
package com.google.android.apps.gmm.personalscore.entitylist;

import com.google.android.apps.maps.R;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.maps.entity.Dimensions;
import com.google.maps.model.entity.EntityType;
import com.google.maps.entity.Leg;
import com.google.maps.model.entity.ListVisibility;
import com.google.maps.entity.Provenance;
import com.google.maps.entity.Trip;

import java.util.ArrayList;
import java.util.List;

final class FeedbackListFunction implements AsyncFunction {
  private final EntityListManager manager;

  FeedbackListFunction(EntityListManager manager) {
    this.manager = manager;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    List userPrefs = (List) input;
    if (userPrefs.isEmpty()) {
      return FluentFuture.from(
          manager.listFactory.createList(
              manager.context.getString(R.string.PERSONAL_SCORE_FEEDBACK_LIST_NAME),
              Dimensions.LOCAL_PERSONALIZATION,
              ListVisibility.PRIVATE_ENTITY_LIST,
              ImmutableList.of(EntityType.PLACE_ENTITY_LIST_ITEM)));
    } else {
      Trip trip = (Trip) userPrefs.get(0);
      // The returned future completes only when something sets this future. loadEntities receives
      // it together with an empty accumulator, the same argument shape ListMergeCallback uses with
      // a non-null key.
      SettableFuture<Trip> future = SettableFuture.create();
      ArrayList<Provenance> entities = new ArrayList<>();
      Leg route2;
      // A trip without a route falls back to the default Leg, so loadEntities never gets a null
      // route here.
      if (trip.route != null) {
        route2 = trip.route;
      } else {
        route2 = Leg.DEFAULT_INSTANCE;
      }
      manager.loadEntities(route2, null, future, entities);
      return FluentFuture.from(future);
    }
  }
}
