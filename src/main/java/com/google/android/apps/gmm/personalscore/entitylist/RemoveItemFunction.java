/*
 * Deletes the first step whose feature id matches the stored item from the manager's list, and
 * ignores the function input. The snapshot is read once and rebuilt from a modified copy of its
 * proto only when a match exists. The result is always written back to the manager and returned.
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

/** Removes an entity item from the list if it exists. */
final class RemoveItemFunction implements Function {
  private final EntityListManager manager;
  private final EntityItem item;

  RemoveItemFunction(EntityListManager manager, EntityItem item) {
    this.manager = manager;
    this.item = item;
  }

  @Override
  public final Object apply(Object input) {
    EntityListSnapshot snapshot = manager.snapshot;
    // Matching uses only the feature id, so a step with other content but the same id is removed;
    // with two such steps only the first goes.
    com.google.android.apps.gmm.map.geometry.FeatureId featureId = item.getFeatureId();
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
      tripBuilder.copyOnWrite();
      Trip trip = (Trip) tripBuilder.instance;
      if (!trip.steps.isModifiable()) {
        trip.steps = GeneratedMessageLite.mutableCopy(trip.steps);
      }
      // Later steps shift left: [A, B, C] minus B gives [A, C]. The items below are rebuilt from
      // the built steps, so their positions match.
      trip.steps.remove(matchingIndex);
      Trip built = (Trip) tripBuilder.build();
      ImmutableList<EntityItem> data =
          ImmutableList.copyOf(Lists.transform(built.steps, step -> new EntityItemImpl(step)));
      snapshot = new EntityListSnapshotImpl(built, data);
    }
    // Without a match the same snapshot object is written back, leaving the list unchanged.
    manager.snapshot = snapshot;
    return manager.snapshot;
  }
}
