/*
 * Holds one planning list: the Trip proto, placemark callbacks keyed by FeatureId, the item list,
 * collaborators keyed by string and an optional list state. All five are set once in the
 * constructor and the getters return them as stored. The getter names differ from the fields:
 * getPhotos returns placemarkRefs, getEntitiesByAccount returns collaborators and getExtra returns
 * listState.
 */
package com.google.android.apps.gmm.personalplaces.planning.list;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.maps.proto.entity.CollaboratorEntity;
import com.google.maps.entity.Trip;

/**
 * Value implementation of PlanningList.
 */
final class PlanValue extends PlanningList {

  private final Trip proto;

  private final ev<FeatureId, ResultCallback<Place>> placemarkRefs;

  private final en<PlanningItem> items;

  private final ev<String, CollaboratorEntity> collaborators;

  /**
   * The only field PlanValueBuilder does not require, so it may be null; toString then prints
   * "null" for it.
   */
  private final com.google.ag.q listState;

  PlanValue(
      Trip proto,
      ev<FeatureId, ResultCallback<Place>> placemarkRefs,
      en<PlanningItem> items,
      ev<String, CollaboratorEntity> collaborators,
      @f.a.a_2 com.google.ag.q listState) {
    this.proto = proto;
    this.placemarkRefs = placemarkRefs;
    this.items = items;
    this.collaborators = collaborators;
    this.listState = listState;
  }

  @Override
  public final Trip getProto() {
    return this.proto;
  }

  @Override
  public final ev<FeatureId, ResultCallback<Place>> getPhotos() {
    return this.placemarkRefs;
  }

  @Override
  public final en<PlanningItem> getItems() {
    return this.items;
  }

  @Override
  public final ev<String, CollaboratorEntity> getEntitiesByAccount() {
    return this.collaborators;
  }

  @Override
  @f.a.a_2
  public final com.google.ag.q getExtra() {
    return this.listState;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.proto);
    String valueOf2 = String.valueOf(this.placemarkRefs);
    String valueOf3 = String.valueOf(this.items);
    String valueOf4 = String.valueOf(this.collaborators);
    String valueOf5 = String.valueOf(this.listState);
    // 64 is the total length of the fixed labels and the closing brace: 11 + 16 + 8 + 16 + 12 + 1.
    return new StringBuilder(
            String.valueOf(valueOf).length()
                + 64
                + String.valueOf(valueOf2).length()
                + String.valueOf(valueOf3).length()
                + String.valueOf(valueOf4).length()
                + String.valueOf(valueOf5).length())
        .append("Plan{proto=")
        .append(valueOf)
        .append(", placemarkRefs=")
        .append(valueOf2)
        .append(", items=")
        .append(valueOf3)
        .append(", collaborators=")
        .append(valueOf4)
        .append(", listState=")
        .append(valueOf5)
        .append("}")
        .toString();
  }

  @Override
  public final PlanningListBuilder toBuilder() {
    // Hands all five values to a new builder so the list can be changed and rebuilt into a
    // separate PlanValue.
    return new PlanValueBuilder(this);
  }
}
