package com.google.android.apps.gmm.place.timeline.engine;

/** The latest visit's label: exactly one of an activity label, a visit label or a place name. */
abstract class LatestVisit {

  /** No visit known: an empty place name. */
  static final LatestVisit EMPTY =
      new AutoValue_LatestVisit(
          Either.<ActivityLabel, Either<VisitLabel, PlaceName>>ofSecond(
              Either.<VisitLabel, PlaceName>ofSecond(PlaceName.EMPTY)));

  static LatestVisit create(VisitLabel label) {
    return new AutoValue_LatestVisit(
        Either.<ActivityLabel, Either<VisitLabel, PlaceName>>ofSecond(
            Either.<VisitLabel, PlaceName>ofFirst(label)));
  }

  abstract Either<ActivityLabel, Either<VisitLabel, PlaceName>> getExactlyOne();
}
