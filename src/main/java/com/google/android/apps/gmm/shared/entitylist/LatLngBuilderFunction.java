/*
 * Builds a LatLng2 whose value is the number of the given ValueType, starting from a builder
 * obtained from LatLng2.DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.common.a.ao;
import com.google.maps.entity.LatLng2;
import com.google.maps.entity.LatLng2Builder;
import com.google.maps.model.entity.ValueType;

final class LatLngBuilderFunction implements ao {
  public static final ao INSTANCE = new LatLngBuilderFunction();

  @Override
  public final Object a(Object obj) {
    ValueType valueType = (ValueType) obj;
    LatLng2Builder builder = (LatLng2Builder) ((bl) LatLng2.DEFAULT_INSTANCE.a(br.e, (Object) null));
    builder.G();
    LatLng2 latLng2 = (LatLng2) builder.b_3;
    // A null ValueType throws NullPointerException, and by then the builder has already been
    // created.
    if (valueType == null) {
      throw new NullPointerException();
    }
    // Sets the low bit of bitField0 in the same step as value, so the two are written together.
    latLng2.bitField0 |= 1;
    latLng2.value = valueType.number;
    return (LatLng2) ((bk) builder.L());
  }

  private LatLngBuilderFunction() {}
}
