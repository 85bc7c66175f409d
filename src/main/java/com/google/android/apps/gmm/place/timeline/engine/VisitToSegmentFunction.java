/*
 * Maps a visit to an Either that holds it as the first option.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.ao;
import com.google.maps.proto.PlaceVisit;

/**
 * Builds a value holding only the given visit.
 *
 */
final class VisitToSegmentFunction implements ao {

  public static final ao INSTANCE =
      new VisitToSegmentFunction();

  private VisitToSegmentFunction() {
  }

  @Override
  public final Object a(Object value) {
    // Because of the raw types, any input that is not a PlaceVisit fails this cast. The result is
    // built without the exactly-one check that Either.ofFirst performs.
    PlaceVisit visit = (PlaceVisit) value;
    return new EitherBuilderImpl<>().setFirst(visit).build();
  }
}
