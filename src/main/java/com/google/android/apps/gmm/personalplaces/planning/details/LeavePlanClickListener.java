/*
 * On click, requires a current, shared plan in the presenter's PlanSharingManager and then sets up
 * a chain of stages for it. The plan is fetched with its collaborator and reader entity lists, and
 * the stages then use GetShortlistFunction, BuildPlaceMapFunction and PublishResultFunction in
 * that order, each built around the same manager. LeavePlanCallback is attached to the last stage
 * together with the presenter's executor.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.view.View;

import com.google.android.apps.gmm.personalplaces.planning.shortlist.BuildPlaceMapFunction;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.GetShortlistFunction;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PublishResultFunction;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.common.a.ct;
import com.google.maps.entity.CollaboratorType;

final class LeavePlanClickListener implements View.OnClickListener {
  private final PlanDetailViewModel presenter;

  LeavePlanClickListener(PlanDetailViewModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    PlanDetailViewModel presenter = this.presenter;
    PlanSharingManager planManager = presenter.planManager;
    com.google.common.base.Optional<PlanningList> planneroptional = planManager.plan;
    // Both checks throw IllegalStateException before any request is made, so a click without a
    // shared plan fails instead of sending anything.
    if (!planneroptional.isPresent()) {
      throw new IllegalStateException(ct.a(
          "Unable to perform %s action as there currently is no plan", "leave plan"));
    }
    if (!planneroptional.get().isShared()) {
      throw new IllegalStateException(ct.a(
          "Unable to perform %s action as the plan isn't shared", "leave plan"));
    }
    // The fetch asks for both the collaborator and the reader entity lists of the current plan.
    com.google.common.util.a.bb listeneralFuture = com.google.common.util.a.bb.c(planManager.requestClient.fetchPlan(
        planManager.plan.a(PlanningList.EMPTY).getPlan(), CollaboratorType.COLLABORATOR_ENTITY_LIST,
        CollaboratorType.READER_ENTITY_LIST));
    // Each stage is built from the previous stage's value with the next function, so the order of
    // these three functions is fixed by the order of these lines.
    GetShortlistFunction function = new GetShortlistFunction(planManager);
    com.google.common.util.a.bb transform = (com.google.common.util.a.bb) com.google.common.util.a.s.a(
        listeneralFuture, function, com.google.common.util.a.ax.INSTANCE);
    BuildPlaceMapFunction buildPlaceMapFunction = new BuildPlaceMapFunction(planManager);
    com.google.common.util.a.bb placeMapFuture = (com.google.common.util.a.bb) com.google.common.util.a.s.a(
        transform, buildPlaceMapFunction, com.google.common.util.a.ax.INSTANCE);
    PublishResultFunction function2 = new PublishResultFunction(planManager);
    com.google.common.util.a.cc resultFuture = (com.google.common.util.a.bb) com.google.common.util.a.s.a(
        placeMapFuture, function2, com.google.common.util.a.ax.INSTANCE);
    LeavePlanCallback callback = new LeavePlanCallback(presenter);
    com.google.common.util.a.cg executor = presenter.executor;
    resultFuture.a(new com.google.common.util.a.bl<>(resultFuture, callback), executor);
  }
}
