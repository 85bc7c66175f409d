/*
 * Maps an EntityDetailResponse to its detail and returns EntityDetail.DEFAULT_INSTANCE in place of
 * null, so callers never get null; any other argument type fails the cast.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.common.a.ao;
import com.google.maps.fuel.EntityDetailResponse;
import com.google.maps.model.entity.EntityDetail;

public final class EntityDetailFunction implements ao {
  public static final ao INSTANCE = new EntityDetailFunction();

  @Override
  public final Object a(Object obj) {
    EntityDetail entityDetail = ((EntityDetailResponse) obj).detail;
    return entityDetail == null ? EntityDetail.DEFAULT_INSTANCE : entityDetail;
  }

  private EntityDetailFunction() {}
}
