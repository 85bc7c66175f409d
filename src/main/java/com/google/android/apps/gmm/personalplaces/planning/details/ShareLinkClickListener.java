/*
 * On click, produces a value for DeletePlanCallback in one of two ways. When the check on
 * planManager.plan fails, a bz value holding Leg.DEFAULT_INSTANCE is used directly. Otherwise a
 * DeleteShortlistRequest for the plan's shortlist is built and sent, carrying the shortlist id and
 * a UserAction tagged with LogLevel.PLAN_DELETE's number. Its reply passes through
 * TransformFunction with ResponseTransforms.DEFAULT and then ResultUnwrapFunction. Both branches
 * attach DeletePlanCallback with the presenter's executor.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.view.View;

import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.shared.entitylist.RequestClient;
import com.google.android.apps.gmm.shared.net.ResponseExtractor;
import com.google.android.apps.gmm.shared.net.ResponseTransforms;
import com.google.android.apps.gmm.shared.net.ResultUnwrapFunction;
import com.google.android.apps.gmm.shared.net.StatusExtractor;
import com.google.android.apps.gmm.shared.net.TransformFunction;
import com.google.android.apps.gmm.shared.util.threading.ResultTransform;
import com.google.common.logging.LogLevel;
import com.google.maps.fuel.DeleteShortlistRequest;
import com.google.maps.fuel.DeleteShortlistRequestBuilder;
import com.google.maps.model.UserAction;
import com.google.maps.model.UserActionBuilder;
import com.google.maps.entity.Leg;

final class ShareLinkClickListener implements View.OnClickListener {
  private final PlanDetailViewModel presenter;

  ShareLinkClickListener(PlanDetailViewModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    PlanDetailViewModel presenter = this.presenter;
    PlanSharingManager planManager = presenter.planManager;
    com.google.common.util.a.cc future;
    if ((!planManager.plan.a()) || (!planManager.plan.b().isShared())) {
      // Unshared plans complete at once.
      Leg shortlist = Leg.DEFAULT_INSTANCE;
      future = shortlist != null
          ? new com.google.common.util.a.bz<>(shortlist)
          : com.google.common.util.a.bz.a;
    } else {
      RequestClient requestClient = planManager.requestClient;
      // A null shortlistId falls back to Leg.DEFAULT_INSTANCE, so the request always carries a
      // shortlist.
      Leg shortlist = planManager.plan.a(PlanningList.EMPTY).getPlan().shortlistId;
      if (shortlist == null) {
        shortlist = Leg.DEFAULT_INSTANCE;
      }
      // The request is built through a builder taken from the default instance; each field write
      // is paired with a bit in bitField0: 1 for shortlistId and 2 for userAction.
      DeleteShortlistRequestBuilder defaultInstance = (DeleteShortlistRequestBuilder) ((com.google.ag.bl)
          DeleteShortlistRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null));
      defaultInstance.G();
      DeleteShortlistRequest request = (DeleteShortlistRequest) defaultInstance.b_3;
      if (shortlist == null) {
        throw new NullPointerException();
      }
      request.shortlistId = shortlist;
      request.bitField0 |= 1;
      LogLevel pinchLevel = LogLevel.PLAN_DELETE;
      UserActionBuilder defaultInstance1 = (UserActionBuilder) ((com.google.ag.bl)
          UserAction.DEFAULT_INSTANCE.a(com.google.ag.br.e, null));
      // The action's veType is the numeric value of LogLevel.PLAN_DELETE, paired with bit 0x40 of
      // the action's bitField0.
      int fromHash = pinchLevel.number;
      defaultInstance1.G();
      UserAction userAction = (UserAction) defaultInstance1.b_3;
      userAction.bitField0 |= 0x40;
      userAction.veType = fromHash;
      UserAction userAction1 = (UserAction) ((com.google.ag.bk)
          defaultInstance1.L());
      defaultInstance.G();
      DeleteShortlistRequest request2 = (DeleteShortlistRequest) defaultInstance.b_3;
      if (userAction1 == null) {
        throw new NullPointerException();
      }
      request2.userAction = userAction1;
      request2.bitField0 |= 2;
      DeleteShortlistRequest request1 = (DeleteShortlistRequest) ((com.google.ag.bk)
          defaultInstance.L());
      // The request goes out on requestClient's account with ResponseExtractor and
      // StatusExtractor; the result then passes through TransformFunction wrapping
      // ResponseTransforms.DEFAULT and finally ResultUnwrapFunction.
      com.google.common.util.a.bb responseFuture = com.google.common.util.a.bb.c(requestClient.sendRequest(
          requestClient.account, request1, ResponseExtractor.INSTANCE, StatusExtractor.INSTANCE));
      ResultTransform transform = ResponseTransforms.DEFAULT;
      future = (com.google.common.util.a.bb) com.google.common.util.a.s.a(
          (com.google.common.util.a.bb) com.google.common.util.a.s.a(responseFuture,
              new TransformFunction(transform), com.google.common.util.a.ax.INSTANCE),
          ResultUnwrapFunction.INSTANCE, com.google.common.util.a.ax.INSTANCE);
    }
    // Both branches end here, so DeletePlanCallback's a_ clears the plan and calls exitPlan, and
    // its Throwable method shows the delete failure.
    DeletePlanCallback callback = new DeletePlanCallback(presenter);
    com.google.common.util.a.cg executor = presenter.executor;
    future.a(new com.google.common.util.a.bl<>(future, callback), executor);
  }
}
