/*
 * Handles the result of a consent activity. It first injects its loggers from the activity's
 * commute component, then records progress in the shared CommuteSetupPresenter2.state counter and
 * logs whether consent was accepted, cancelled or declined. CommuteSetupPresenter2.isReady and
 * ResumeFragmentTask later read that state to decide whether setup may go on.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.libraries.gcoreclient.udc.CancelStatus;
import com.google.android.libraries.gcoreclient.udc.CancelStatusExtractor;
import com.google.common.logging.EventCode;

/** Commute specific activity result handling. */
public final class CommuteActivityResultListener implements ActivityResultHandler {

  /**
   * Filled in by the inject call at the top of onResult, so it is unset until a result arrives.
   */
  @f.b.a_2 public transient EventLogger ueLogger;

  @f.b.a_2 public transient CancelStatusExtractor locationClient;

  private static final EventCode visualElementType = EventCode.UDC_CONSENT_OTHER;

  /**
   * Value written to CommuteSetupPresenter2.state only when a cancel carries a cancelled status.
   * CommuteSetupPresenter2 passes 1 from validate and -1 from requestRoutes.
   */
  private final int successState;

  public CommuteActivityResultListener(int successState) {
    this.successState = successState;
  }

  @Override
  public void onResult(Activity activity, int resultCode, Intent data) {
    // Injection must come first because every branch below uses ueLogger or locationClient.
    ComponentFinder.findComponent(CommuteSetupComponent.class, activity).inject(this);
    // Marks that a result came back, whatever its code; an OK result then moves it on to 2.
    CommuteSetupPresenter2.state.set(1);
    if (resultCode == Activity.RESULT_OK) {
      // State 2 makes CommuteSetupPresenter2.isReady return true even when history is disabled.
      CommuteSetupPresenter2.state.set(2);
      EventCode eventCode = EventCode.UDC_CONSENT_ACCEPTED;
      EventLogger logger = ueLogger;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = eventCode;
      Ue3LoggingParams params = builder.build();
      // Reports params that have no server ids and no client element, but the event is still
      // logged afterwards.
      if (com.google.common.a.bf.a(params.serverEi)
          && com.google.common.a.bf.a(params.serverVed)
          && params.clientLeafVe == null) {
        ErrorReporter.reportError("Attempted to build invalid UE3 params.");
      }
      logger.logParams(params);
    } else if (resultCode == Activity.RESULT_CANCELED) {
      // A cancel with a cancelled status counts as a cancellation; any other cancel, including a
      // null status, is logged as declined.
      CancelStatus cancelStatus = locationClient.extractCancelStatus(data);
      if (cancelStatus != null && cancelStatus.isCancelled()) {
        EventCode eventCode = EventCode.UDC_CONSENT_CANCELED;
        EventLogger logger = ueLogger;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi)
            && com.google.common.a.bf.a(params.serverVed)
            && params.clientLeafVe == null) {
          ErrorReporter.reportError("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
        // Only this branch overwrites the state with successState. For example, with -1 the state
        // ends at -1, which is neither the pending 0 nor the granted 2.
        CommuteSetupPresenter2.state.set(successState);
      } else {
        EventCode eventCode = EventCode.UDC_CONSENT_DECLINED;
        EventLogger logger = ueLogger;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi)
            && com.google.common.a.bf.a(params.serverVed)
            && params.clientLeafVe == null) {
          ErrorReporter.reportError("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
      }
    } else if (resultCode == 100) {
      // Code 100 only computes a logging key for the consent visual element, and the state stays
      // at 1.
      ueLogger.keyFor(new VisualElementRef(visualElementType));
    }
  }

  @Override
  public ActivityRequestType getRequestType() {
    return ActivityRequestType.UDC_CONSENT;
  }
}
