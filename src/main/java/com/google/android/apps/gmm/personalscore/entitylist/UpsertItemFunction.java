/*
 * Converts a stored item and writes the result over the first list step with the same feature id,
 * then publishes the new snapshot on the manager. The function input is ignored. The manager's
 * snapshot is read once and copied into a builder only when a match exists, and it is stored back
 * and returned in every case.
 */
package com.google.android.apps.gmm.personalscore.entitylist;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.maps.entity.Provenance;
import com.google.maps.entity.Trip;
import com.google.maps.entity.TripBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Protobuf;

/** Replaces an item already in the list with its converted form. */
final class UpsertItemFunction implements Function {
  private final EntityListManager manager;
  private final EntityItem item;
  private final EntityConverter converter;

  UpsertItemFunction(EntityListManager manager, EntityItem item, EntityConverter converter) {
    this.manager = manager;
    this.item = item;
    this.converter = converter;
  }

  @Override
  public final Object apply(Object input) {
    EntityListSnapshot snapshot = manager.snapshot;
    EntityItem converted = EntityListManager.convertItem(item, converter);
    // The id comes from the converted item, so a converter that changes the feature id makes the
    // lookup use the new id.
    com.google.android.apps.gmm.map.geometry.FeatureId featureId = converted.getFeatureId();
    int matchingIndex =
        Iterators.indexOf(
            snapshot.toProto().steps.iterator(),
            given -> EntityListSnapshot.matchesFeature(featureId, (Provenance) given));
    if (matchingIndex != -1) {
      // Copy the current list proto into a new builder.
      Trip current = snapshot.toProto();
      GeneratedMessageLite.Builder builder =
          (GeneratedMessageLite.Builder)
              current.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      builder.copyOnWrite();
      GeneratedMessageLite instance = builder.instance;
      Protobuf.INSTANCE.schemaFor(instance.getClass()).mergeFrom(instance, current);
      TripBuilder tripBuilder = (TripBuilder) builder;
      Provenance step = converted.toProvenance();
      tripBuilder.copyOnWrite();
      Trip trip = (Trip) tripBuilder.instance;
      // A null converted step throws before the copied list is touched, leaving the manager's
      // snapshot as it was.
      if (step == null) {
        throw new NullPointerException();
      }
      if (!trip.steps.isModifiable()) {
        trip.steps = GeneratedMessageLite.mutableCopy(trip.steps);
      }
      // Position is kept: [A, B, C] with B converted to B' becomes [A, B', C].
      trip.steps.set(matchingIndex, step);
      Trip built = (Trip) tripBuilder.build();
      ImmutableList<EntityItem> data =
          ImmutableList.copyOf(Lists.transform(built.steps, step2 -> new EntityItemImpl(step2)));
      snapshot = new EntityListSnapshotImpl(built, data);
    }
    // With no match nothing is added, and the unchanged snapshot is stored back.
    manager.snapshot = snapshot;
    return manager.snapshot;
  }
}
