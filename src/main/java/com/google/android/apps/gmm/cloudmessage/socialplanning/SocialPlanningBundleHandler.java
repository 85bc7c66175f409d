/*
 * Accepts cloud-message bundles that carry a Base64-encoded PlanState under the social_planning
 * key and applies that state to the plan held by PlanSharingManager. When a current plan exists
 * with the same leg label, the incoming events are replayed one by one through PlanSyncer's
 * per-resource operators. A complete replay replaces the plan; any event that cannot be synced
 * discards the replay and triggers uploadPlanState instead. A missing plan or a different label
 * leads only to notifyPlanChanged, and the manager is fetched from its Lazy provider only after
 * the payload has parsed.
 */
package com.google.android.apps.gmm.cloudmessage.socialplanning;

import android.os.Bundle;
import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.ce;
import com.google.ag.cf;
import com.google.ag.df;
import com.google.android.apps.gmm.cloudmessage.model.BundleMatcher;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.NoOpFutureCallback;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.sync.PlanOperator;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.sync.PlanSyncer;
import com.google.common.base.Optional;
import com.google.common.c.ii;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.gmm.proto2.Event;
import com.google.maps.gmm.proto2.OperationEnum;
import com.google.maps.gmm.proto2.PlanState;
import com.google.maps.gmm.proto2.ResourceCase;
import com.google.maps.entity.Leg;

import dagger.Lazy;

/**
 * Handles cloud messages that carry a social planning state.
 */
public class SocialPlanningBundleHandler implements BundleMatcher {

  /** Provider of the {@link PlanSharingManager}. */
  private final Lazy<PlanSharingManager> planningProvider;

  @f.b.a_2
  public SocialPlanningBundleHandler(Lazy<PlanSharingManager> planningProvider) {
    this.planningProvider = planningProvider;
  }

  @Override
  public final boolean matches(Bundle bundle) {
    // When the key is absent, the method returns false without touching the manager.
    if (!bundle.containsKey("social_planning")) {
      return false;
    }
    // The string is decoded with NO_PADDING. If Base64 cannot decode it, the call throws
    // IllegalArgumentException, which the catch below does not handle.
    byte[] decodedMessage =
        Base64.decode(bundle.getString("social_planning"), Base64.NO_PADDING);
    try {
      PlanState planStateProto =
          bk.b(PlanState.DEFAULT_INSTANCE, decodedMessage);
      PlanSharingManager planningManager = this.planningProvider.get();
      // A missing state falls back to the default Leg, so leg.label can be read below without a
      // null check.
      Leg leg =
          planStateProto.state == null ? Leg.DEFAULT_INSTANCE : planStateProto.state;
      ce<Event> planSteps = planStateProto.steps;

      // Replay runs only when planOptional.a() holds and the stored leg's label equals the
      // incoming label; a missing stored leg is compared as the default Leg.
      if (planningManager.planOptional.a()) {
        Leg existingLeg =
            planningManager.planOptional.a(PlanningList.EMPTY).getPlanProto().leg;
        if ((existingLeg == null ? Leg.DEFAULT_INSTANCE : existingLeg).label.equals(leg.label)) {
          PlanSyncer syncer = planningManager.planSyncer;
          // Start from the current plan.
          PlanningList accumulator = planningManager.planOptional.b();
          // Events are applied in order, and each operator returns the next accumulator. A null
          // accumulator at any step ends the loop and sends control to the upload branch.
          for (Event event : planSteps) {
            if (!syncer.operators.containsKey(
                ResourceCase.forNumber(event.payloadCase))) {
              // planSyncer does not have an operator for this event's resource. Can't sync.
              // Throw away everything in the accumulator.
              ResourceCase.forNumber(event.payloadCase);
              accumulator = null;
              break;
            }
            PlanOperator operator = syncer.operators.get(
                ResourceCase.forNumber(event.payloadCase));
            if (accumulator == null) {
              throw new NullPointerException();
            }
            if (event == null) {
              throw new NullPointerException();
            }
            df result = operator.fromEvent(event);
            // When forNumber returns 0, the operation is mapped to UNDEFINED.
            int operation = OperationEnum.forNumber(event.revision);
            if (operation == 0) {
              operation = OperationEnum.UNDEFINED;
            }
            // The switch uses operation - 1: operation 2 creates, 3 discards the replay and 4
            // updates. For example, an operation of 4 reaches case 3 and calls update.
            switch (operation - 1) {
              case 1:
                accumulator = operator.create(accumulator, result);
                break;
              case 2:
                accumulator = null;
                break;
              case 3:
                accumulator = operator.update(accumulator, result);
                break;
              default:
                // Unknown operations can't be synced.
                accumulator = null;
                break;
            }
            if (accumulator == null) {
              break;
            }
          }
          if (accumulator != null) {
            if (accumulator == null) {
              throw new NullPointerException();
            }
            planningManager.setPlan(Optional.of(accumulator));
            // Once the replayed plan is set, planSteps is passed to ii.a together with
            // PlanSharingManager::isSyncedEvent.
            ii.a(planSteps, PlanSharingManager::isSyncedEvent);
          } else {
            // Replay failed, so the plan state is uploaded instead. The future's outcome goes to a
            // NoOpFutureCallback through bl, run on ax.INSTANCE.
            cc updateFuture = planningManager.uploadPlanState();
            updateFuture.a(
                new bl<>(updateFuture, new NoOpFutureCallback()),
                ax.INSTANCE);
          }
        } else {
          // The labels differ, so the incoming state is not applied and only the change is
          // announced.
          planningManager.notifyPlanChanged(leg.label);
        }
      } else {
        planningManager.notifyPlanChanged(leg.label);
      }
      // True is returned for every payload that parses, whichever branch ran, so the bundle counts
      // as handled even when the replay failed.
      return true;
    } catch (cf e) {
      return false;
    }
  }
}
