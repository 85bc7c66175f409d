/*
 * Holds one planning item, a Provenance proto and the callback for its place. Both are set once in
 * the constructor and the getters return them as stored.
 */
package com.google.android.apps.gmm.personalplaces.planning.list;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.maps.entity.Provenance;

/**
 * Value implementation of PlanningItem.
 */
final class PlanItemValue extends PlanningItem {

  private final Provenance proto;

  private final ResultCallback<Place> placemarkRef;

  PlanItemValue(Provenance proto, ResultCallback<Place> placemarkRef) {
    this.proto = proto;
    this.placemarkRef = placemarkRef;
  }

  @Override
  public final Provenance getProto() {
    return this.proto;
  }

  @Override
  public final ResultCallback<Place> getPhoto() {
    return this.placemarkRef;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.proto);
    String valueOf2 = String.valueOf(this.placemarkRef);
    // The capacity 31 is the length of the fixed text: 15 for each label plus 1 for the closing
    // brace.
    return new StringBuilder(
            String.valueOf(valueOf).length() + 31 + String.valueOf(valueOf2).length())
        .append("PlanItem{proto=")
        .append(valueOf)
        .append(", placemarkRef=")
        .append(valueOf2)
        .append("}")
        .toString();
  }

  @Override
  public final PlanItemBuilder toBuilder() {
    // Copies both fields into a new builder, so a changed item can be built without touching this
    // one.
    return new PlanItemValueBuilder(this);
  }
}
