/*
 * Runs on the UI thread after FreeNavEventHandler handles a home or work save. For home it logs
 * UE3 params with aq.sa as the client leaf VE. Then, if home was saved and no work place exists
 * yet, it hands a SET_WORK TimeHolder to the bus; otherwise it shows the given message as a long
 * toast.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.service.model.TimeHolder;
import com.google.android.apps.gmm.navigation.service.state.TimeInfo;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Helper runnable run after a place was saved: logs a saved home and either shows a toast or asks
 * for the work place.
 */
class SavePlaceRunnable implements Runnable {
  /**
   * True for the home save (case 4 in FreeNavEventHandler), false for the work save (case 6).
   */
  private final boolean isHome;
  private final String message;
  private final FreeNavOnboardingPresenter presenter;

  SavePlaceRunnable(FreeNavOnboardingPresenter presenter, boolean isHome, String message) {
    this.presenter = presenter;
    this.isHome = isHome;
    this.message = message;
  }

  @Override
  public void run() {
    if (isHome) {
      EventLogger ue3Logger = presenter.ue3Logger;
      aq veType = aq.sa;
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = veType;
      Ue3LoggingParams ue3Params = paramsBuilder.build();
      // The check only reports through Logger.logMessage; logParams runs whatever its outcome.
      if (bf.a(ue3Params.serverEi)
          && bf.a(ue3Params.serverVed)
          && ue3Params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      ue3Logger.logParams(ue3Params);
    }
    // Example: saving work always shows the toast. Saving home shows it only when a work place
    // already exists; otherwise the user is asked for work next.
    if (!(isHome && !presenter.hasWorkPlace())) {
      ToastBuilder toastBuilder = Toast2.builder(presenter.toaster);
      String message = this.message;
      toastBuilder.message = message;
      ToastDuration duration = ToastDuration.LONG;
      if (duration == null) {
        throw new NullPointerException();
      }
      toastBuilder.duration = duration;
      ToastQueue queue = toastBuilder.toastManager.queue;
      Toast2 toast = new Toast2(toastBuilder);
      toast.queue.enqueue(toast);
    } else { // Home was saved and no work place is set yet: ask for it.
      EventBus eventBus = presenter.eventBus;
      TimeHolder timeEvent = new TimeHolder(TimeInfo.SET_WORK);
      eventBus.unregister(timeEvent);
    }
  }
}
