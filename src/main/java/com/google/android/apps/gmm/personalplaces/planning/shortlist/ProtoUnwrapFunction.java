package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.common.a.ao;
import com.google.maps.entity.lists.TripKey;

/** Ignores its input and returns the manager's conversion of a fixed key. */
final class ProtoUnwrapFunction implements ao {
  private final TripKey proto;

  ProtoUnwrapFunction(TripKey proto) {
    this.proto = proto;
  }

  /**
   * The input is discarded; the result depends only on the key captured at construction.
   */
  @Override
  public Object a(Object o) {
    return PlanSharingManager.asPlaceEntity(proto);
  }
}
