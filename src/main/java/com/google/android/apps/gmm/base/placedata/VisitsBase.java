package com.google.android.apps.gmm.base.placedata;

import org.b.a.u;
import org.b.a.w;

/**
 * A visits operation with its optional context.
 */
public abstract class VisitsBase {

  /**
   * Package-private, so subclasses can only be declared in this package.
   */
  VisitsBase() {}

  abstract VisitAction getOperation();

  /**
   * Still set and compared by VisitsOperation.
   */
  @f.a.a_2
  @Deprecated
  abstract PlaceVisits getVisits();

  @f.a.a_2
  abstract w getToday();

  @f.a.a_2
  abstract u getOperationTime();

}
