/*
 * Gathers the parts of a planning list and creates a PlanValue from them. Maps and the item list
 * pass through ev.a or en.a before they are stored. setProto rejects null, while setExtra accepts
 * it. createPlan requires proto, placemarkRefs, items and collaborators and reports every missing
 * one in a single exception.
 */
package com.google.android.apps.gmm.personalplaces.planning.list;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.maps.proto.entity.CollaboratorEntity;
import com.google.maps.entity.Trip;

import java.util.List;
import java.util.Map;

final class PlanValueBuilder extends PlanningListBuilder {
  private Trip proto;

  private ev<FeatureId, ResultCallback<Place>> placemarkRefs;

  private en<PlanningItem> items;

  private ev<String, CollaboratorEntity> collaborators;

  private com.google.ag.q listState;

  PlanValueBuilder() {}

  /**
   * Starts from an existing list's values, as PlanValue.toBuilder uses it.
   */
  PlanValueBuilder(PlanningList source) {
    this.proto = source.getProto();
    this.placemarkRefs = source.getPhotos();
    this.items = source.getItems();
    this.collaborators = source.getEntitiesByAccount();
    this.listState = source.getExtra();
  }

  @Override
  public final PlanningListBuilder setProto(Trip proto) {
    if (proto == null) {
      throw new NullPointerException("Null proto");
    }
    this.proto = proto;
    return this;
  }

  /**
   * Throws rather than returning null, so a caller that reads the proto before it is set fails at
   * once.
   */
  @Override
  final Trip getProto() {
    Trip proto = this.proto;
    if (proto == null) {
      throw new IllegalStateException("Property \"proto\" has not been set");
    }
    return proto;
  }

  @Override
  public final PlanningListBuilder setPhotos(Map<FeatureId, ResultCallback<Place>> placemarkRefs) {
    this.placemarkRefs = ev.a(placemarkRefs);
    return this;
  }

  /**
   * Lets callers check whether photos were set without the exception that getProto uses for an
   * unset proto.
   */
  @Override
  public final Optional<ev<FeatureId, ResultCallback<Place>>> getPhotosOptional() {
    ev<FeatureId, ResultCallback<Place>> placemarkRefs = this.placemarkRefs;
    Optional optional =
        placemarkRefs != null
            ? Optional.of(placemarkRefs)
            : Optional.absent();
    return optional;
  }

  @Override
  final PlanningListBuilder setItems(List<PlanningItem> items) {
    this.items = en.a(items);
    return this;
  }

  @Override
  final PlanningListBuilder setEntities(Map<String, CollaboratorEntity> collaborators) {
    this.collaborators = ev.a(collaborators);
    return this;
  }

  /**
   * listState is optional, so null is accepted here and createPlan does not check it.
   */
  @Override
  public final PlanningListBuilder setExtra(@f.a.a_2 com.google.ag.q listState) {
    this.listState = listState;
    return this;
  }

  @Override
  public final PlanningList createPlan() {
    // Each unset required field adds its name with a leading space. For example, with items and
    // collaborators unset, the message is "Missing required properties: items collaborators".
    String concat = this.proto == null ? "".concat(" proto") : "";
    if (this.placemarkRefs == null) {
      concat = String.valueOf(concat).concat(" placemarkRefs");
    }
    if (this.items == null) {
      concat = String.valueOf(concat).concat(" items");
    }
    if (this.collaborators == null) {
      concat = String.valueOf(concat).concat(" collaborators");
    }
    if (concat.isEmpty()) {
      return new PlanValue(
          this.proto, this.placemarkRefs, this.items, this.collaborators, this.listState);
    }
    String valueOf = String.valueOf(concat);
    throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
  }
}
