/*
 * Accepts only place lists whose stored list type is CUSTOM. The type number is read from the
 * metadata's count field, and missing or unmapped values fall back to defaults, so they never
 * match.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.common.a.bi;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListType;
import com.google.maps.proto.TileUpdate;

final class CustomPlacePredicate implements bi {
  /**
   * Shared instance; the private constructor keeps this the only one.
   */
  public static final bi INSTANCE = new CustomPlacePredicate();

  @Override
  public final boolean a(Object obj) {
    ListRecord metadata =
        ((PlaceList2) obj).mapHolder.parseValue(
            (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
            TileUpdate.DEFAULT_INSTANCE).metadata;
    // Absent metadata reads as the default record, so its count field gives the type number; an
    // unmapped number yields null here.
    ListType listType = ListType.forNumber(
        (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).count);
    if (listType == null) {
      listType = ListType.UNKNOWN_TYPE;
    }
    return listType == ListType.CUSTOM;
  }

  private CustomPlacePredicate() {
  }
}
