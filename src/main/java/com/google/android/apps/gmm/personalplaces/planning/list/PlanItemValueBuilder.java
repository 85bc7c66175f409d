/*
 * Collects a Provenance proto and a place callback and builds a PlanItemValue from them. Setters
 * reject null, and the getters report unset fields either by throwing or as absent. build checks
 * both fields at once.
 */
package com.google.android.apps.gmm.personalplaces.planning.list;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.common.base.Optional;
import com.google.maps.entity.Provenance;

/**
 * Builder implementation of PlanningItem.
 */
public final class PlanItemValueBuilder extends PlanItemBuilder {
  private Provenance proto;

  private ResultCallback<Place> placemarkRef;

  public PlanItemValueBuilder() {}

  /**
   * Starts from an existing item's values, which lets toBuilder return a builder that already
   * passes build's checks when that item's getters return non-null values.
   */
  PlanItemValueBuilder(PlanningItem source) {
    this.proto = source.getProto();
    this.placemarkRef = source.getPhoto();
  }

  @Override
  public final PlanItemBuilder setProto(Provenance proto) {
    if (proto == null) {
      throw new NullPointerException("Null proto");
    }
    this.proto = proto;
    return this;
  }

  @Override
  final Provenance getProto() {
    Provenance proto = this.proto;
    if (proto == null) {
      throw new IllegalStateException("Property \"proto\" has not been set");
    }
    return proto;
  }

  @Override
  public final PlanItemBuilder setPlacemarkRef(ResultCallback<Place> placemarkRef) {
    if (placemarkRef == null) {
      throw new NullPointerException("Null placemarkRef");
    }
    this.placemarkRef = placemarkRef;
    return this;
  }

  @Override
  final Optional<ResultCallback<Place>> getPlacemarkRef() {
    ResultCallback<Place> placemarkRef = this.placemarkRef;
    // Unlike getProto, an unset placemarkRef is not an error here; it comes back as
    // Optional.absent().
    Optional optional =
        placemarkRef != null
            ? Optional.of(placemarkRef)
            : Optional.absent();
    return optional;
  }

  @Override
  final PlanningItem build() {
    // Names of unset fields are gathered in order, each with a leading space. With both unset, the
    // message is "Missing required properties: proto placemarkRef".
    String concat = this.proto == null ? "".concat(" proto") : "";
    if (this.placemarkRef == null) {
      concat = String.valueOf(concat).concat(" placemarkRef");
    }
    if (concat.isEmpty()) {
      return new PlanItemValue(this.proto, this.placemarkRef);
    }
    String valueOf = String.valueOf(concat);
    throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
  }
}
