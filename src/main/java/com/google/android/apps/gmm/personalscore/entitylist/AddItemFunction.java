/*
 * Applies each stop of a leg to the manager's entity list, one stop at a time. For every stop it
 * looks up the first list step with the same feature id. A match is overwritten in place;
 * otherwise the stop is appended at the end. Each change rebuilds the list proto, wraps every step
 * as an item and publishes a fresh snapshot on the manager before the next stop is handled, and
 * the last published snapshot is returned.
 */
package com.google.android.apps.gmm.personalscore.entitylist;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.maps.fuel.TransitLeg2;
import com.google.maps.entity.Provenance;
import com.google.maps.entity.Trip;
import com.google.maps.entity.TripBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Protobuf;

final class AddItemFunction implements Function {
  private final EntityListManager manager;

  @Override
  public final Object apply(Object input) {
    EntityListSnapshot snapshot;
    TransitLeg2 leg = (TransitLeg2) input;
    for (Provenance entity : leg.stops) {
      // Re-read on every pass so a later stop sees the earlier ones. Stops [C, C'] sharing a
      // feature id append C and then replace it with C'. A list [A, B] with stops [B', D] ends as
      // [A, B', D].
      snapshot = manager.snapshot;
      EntityItem item = new EntityItemImpl(entity);
      com.google.android.apps.gmm.map.geometry.FeatureId featureId = item.getFeatureId();
      int matchingIndex =
          Iterators.indexOf(
              snapshot.toProto().steps.iterator(),
              given -> EntityListSnapshot.matchesFeature(featureId, (Provenance) given));
      // Guava's indexOf returns -1 when no step matched, so the stop is appended; otherwise only
      // the first matching index is overwritten.
      if (matchingIndex == -1) {
        // Copy the current list proto into a new builder.
        Trip current = snapshot.toProto();
        GeneratedMessageLite.Builder builder =
            (GeneratedMessageLite.Builder)
                current.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        builder.copyOnWrite();
        GeneratedMessageLite instance = builder.instance;
        Protobuf.INSTANCE.schemaFor(instance.getClass()).mergeFrom(instance, current);
        TripBuilder tripBuilder = (TripBuilder) builder;
        Provenance step = item.toProvenance();
        tripBuilder.copyOnWrite();
        Trip trip = (Trip) tripBuilder.instance;
        if (step == null) {
          throw new NullPointerException();
        }
        // Steps of a built message may be immutable, so a modifiable copy is swapped in before add
        // or set.
        if (!trip.steps.isModifiable()) {
          trip.steps = GeneratedMessageLite.mutableCopy(trip.steps);
        }
        trip.steps.add(step);
        Trip built = (Trip) tripBuilder.build();
        ImmutableList<EntityItem> data =
            ImmutableList.copyOf(
                Lists.transform(built.steps, step2 -> new EntityItemImpl(step2)));
        snapshot = new EntityListSnapshotImpl(built, data);
      } else {
        // Copy the current list proto into a new builder.
        Trip current = snapshot.toProto();
        GeneratedMessageLite.Builder builder =
            (GeneratedMessageLite.Builder)
                current.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        builder.copyOnWrite();
        GeneratedMessageLite instance = builder.instance;
        Protobuf.INSTANCE.schemaFor(instance.getClass()).mergeFrom(instance, current);
        TripBuilder tripBuilder = (TripBuilder) builder;
        Provenance step = item.toProvenance();
        tripBuilder.copyOnWrite();
        Trip trip = (Trip) tripBuilder.instance;
        if (step == null) {
          throw new NullPointerException();
        }
        if (!trip.steps.isModifiable()) {
          trip.steps = GeneratedMessageLite.mutableCopy(trip.steps);
        }
        trip.steps.set(matchingIndex, step);
        Trip built = (Trip) tripBuilder.build();
        ImmutableList<EntityItem> data =
            ImmutableList.copyOf(
                Lists.transform(built.steps, step2 -> new EntityItemImpl(step2)));
        snapshot = new EntityListSnapshotImpl(built, data);
      }
      manager.snapshot = snapshot;
    }
    // With no stops the loop never runs and the manager's current snapshot is returned unchanged.
    return manager.snapshot;
  }

  AddItemFunction(EntityListManager manager) {
    this.manager = manager;
  }
}
