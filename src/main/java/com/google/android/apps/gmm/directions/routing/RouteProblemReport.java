/*
 * Bundles the RPC dispatcher and map controller needed to report a route problem, with a fixed
 * table giving each feedback option its integer problem code. Both objects are set once through
 * the constructor and read directly from public final fields. The walking and biking unfitness
 * options share code 16, so that code alone does not tell them apart.
 */
package com.google.android.apps.gmm.directions.routing;

import com.google.android.apps.gmm.directions.model2.FeedbackOption;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.common.c.ev;
import com.google.common.c.ex;

/**
 * Holds the dependencies for reporting a problem with a route.
 */
public final class RouteProblemReport {

  /**
   * Problem code for each feedback option.
   */
  public static final ev<FeedbackOption, Integer> PROBLEM_CODES =
      new ex<FeedbackOption, Integer>()
          .a(FeedbackOption.WRONG_NAME, 1)
          .a(FeedbackOption.CLOSED, 9)
          .a(FeedbackOption.ONE_WAY, 11)
          .a(FeedbackOption.RESTRICTED, 17)
          .a(FeedbackOption.NOT_FIT_WALKING, 16)
          .a(FeedbackOption.NOT_FIT_BIKING, 16)
          .a(FeedbackOption.OTHER, 13)
          .a();

  public final RpcDispatcher reportContext;
  public final MapController mapContext;

  @f.b.a_2
  public RouteProblemReport(RpcDispatcher reportContext, MapController mapContext) {
    this.reportContext = reportContext;
    this.mapContext = mapContext;
  }
}
