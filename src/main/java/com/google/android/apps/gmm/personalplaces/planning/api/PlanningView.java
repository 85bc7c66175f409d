/*
 * Contract for a view that shows a plan, optionally animated, and follows start, stop and hide
 * events.
 */
package com.google.android.apps.gmm.personalplaces.planning.api;

import com.google.maps.entity.Leg;

public interface PlanningView {

  void setPlan(Leg newPlan);

  void setPlanAnimated(Leg newPlan, boolean animatePlan);

  void dismiss();

  void onStart();

  boolean isEnabled();

  void onHidden();

  void onStop();
}
