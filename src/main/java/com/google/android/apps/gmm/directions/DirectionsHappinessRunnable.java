/*
 * Deferred task that offers a happiness survey only if the fragment is still resumed and still
 * holds the same survey context captured when the task was built.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.happiness.trigger.SurveyTrigger;
import com.google.maps.proto.UserActionEvent;
import com.google.userfeedback.proto.happiness.SurveyContext;

/**
 * Task that offers a happiness survey if the fragment still has the same survey context.
 */
final class DirectionsHappinessRunnable implements Runnable {
  private final DirectionsFragment directions;
  private final SurveyContext expectedRoute;
  @f.a.a_2
  private final UserActionEvent routeResponse;

  /**
   * @param directions The parent fragment.
   */
  public DirectionsHappinessRunnable(
      DirectionsFragment directions, SurveyContext expectedRoute, UserActionEvent routeResponse) {
    this.directions = directions;
    this.expectedRoute = expectedRoute;
    this.routeResponse = routeResponse;
  }

  @Override
  public final void run() {
    SurveyContext currentRoute = this.directions.getExpectedRoute();
    DirectionsFragment parent = this.directions;
    SurveyContext originalRoute = this.expectedRoute;
    UserActionEvent routeResponse = this.routeResponse;
    // Identity comparison: an equal but newly built context counts as a change and skips the
    // survey.
    if (parent.resumed && currentRoute == originalRoute) {
      SurveyTrigger trigger = parent.happinessLoggerProvider.a();
      // The response's source is passed only when the flag bit with value 4 is set; a null
      // response or a clear bit passes null instead.
      trigger.maybeShowSurvey(
          currentRoute,
          routeResponse != null && (routeResponse.flags & 4) == 4 ? routeResponse.source : null);
    }
  }
}
