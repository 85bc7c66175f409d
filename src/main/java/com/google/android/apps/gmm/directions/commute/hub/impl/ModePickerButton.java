/*
 * Confirms the choice made in the mode picker and acts on it according to the shared model's
 * selectedMode. For DRIVE and TRANSIT it takes the CommuteHubCoordinator from the model, calls
 * cancelPending, starts a route fetch for that mode and attaches a fresh callback stored on the
 * coordinator. For CONTINUE it starts the setup flow instead. Each of these three cases then adds
 * one to a Clearcut counter slot for the matching ModePickerEvent.
 */
package com.google.android.apps.gmm.directions.commute.hub.impl;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.directions.commute.hub.tasks.CommuteHubCoordinator;
import com.google.android.apps.gmm.directions.commute.hub.tasks.HubTaskFunction;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.metrics.ClearcutStatKeys;
import com.google.android.apps.gmm.util.logging.metrics.ModePickerEvent;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.util.a.bj;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.s;
import com.google.maps.proto.aki;

import java.util.concurrent.Executor;

/** Button to indicate which mode the user picked. */
final class ModePickerButton implements IndexedItem {

  private final CommuteModePickerModelImpl model;

  ModePickerButton(CommuteModePickerModelImpl model) {
    this.model = model;
  }

  @Override
  public final Boolean isEnabled() {
    // NONE, or any value outside the three handled modes, disables the button; these are exactly
    // the cases where onClick does nothing.
    return (model.selectedMode == ModePickerModes.DRIVE)
        || (model.selectedMode == ModePickerModes.TRANSIT)
        || (model.selectedMode == ModePickerModes.CONTINUE);
  }

  @Override
  public final CharSequence getLabel() {
    // DRIVE, or any other value, gets the save label.
    return (model.selectedMode == ModePickerModes.TRANSIT)
            || (model.selectedMode == ModePickerModes.CONTINUE)
        ? model.activity.getString(R.string.COMMUTE_HUB_ZERO_STATE_MODE_PICKER_CONTINUE_BUTTON)
        : model.activity.getString(R.string.COMMUTE_HUB_ZERO_STATE_MODE_PICKER_SAVE_BUTTON);
  }

  /** Starts the action for the selected mode and logs the choice. */
  @Override
  public final dk onClick() {
    // Zero means no mode matched, which skips the counter update below.
    int clearcutEventLogId = 0;
    if (model.selectedMode == ModePickerModes.DRIVE) {
      clearcutEventLogId = ModePickerEvent.DRIVE_SAVED;
      CommuteHubCoordinator coordinator = model.hubModelProvider.get();
      // This runs before the new fetch starts and before driveCallback is replaced, so the new
      // callback is attached only after cancelPending has run.
      coordinator.cancelPending();
      // Unlike in the transit branch, the drive result first passes through HubTaskFunction on the
      // coordinator's executor before the callback sees it.
      cc future = s.a(coordinator.routeFetcher.get().fetch(aki.DRIVE),
          new HubTaskFunction(coordinator), coordinator.executor);
      coordinator.driveCallback =
          new com.google.android.libraries.i.a.a_2<>(coordinator.driveConsumer);
      com.google.android.libraries.i.a.a_2 callback = coordinator.driveCallback;
      Executor executor = coordinator.executor;
      if (callback == null) {
        throw new NullPointerException();
      }
      // The callback runs on the coordinator's executor once the future completes.
      future.a(new bl<>(future, callback), executor);
    } else if (model.selectedMode == ModePickerModes.TRANSIT) {
      clearcutEventLogId = ModePickerEvent.TRANSIT_SAVED;
      CommuteHubCoordinator coordinator = model.hubModelProvider.get();
      coordinator.cancelPending();
      // Here the callback is replaced before the fetch, the reverse of the drive branch; in both
      // branches it is set before any listener is attached.
      coordinator.transitCallback =
          new com.google.android.libraries.i.a.a_2<>(coordinator.transitConsumer);
      cc future = coordinator.routeFetcher.get().fetch(aki.TRANSIT);
      com.google.android.libraries.i.a.a_2<Object> transitCallback = coordinator.transitCallback;
      if (transitCallback == null) {
        throw new NullPointerException();
      }
      bj callback = (bj) transitCallback;
      Executor executor = coordinator.executor;
      if (callback == null) {
        throw new NullPointerException();
      }
      future.a(new bl<>(future, callback), executor);
    } else if (model.selectedMode == ModePickerModes.CONTINUE) {
      clearcutEventLogId = ModePickerEvent.SETUP_STARTED;
      model.setupProvider.get().startSetupFlow();
    }
    // For NONE nothing is logged, and the click has no effect besides returning dk.a.
    if (clearcutEventLogId != 0) {
      ClearcutCounter counter = (ClearcutCounter) model.loggerProvider
          .get()
          .getCounter(ClearcutStatKeys.MODE_PICKER_SELECTION);
      // toZeroBasedIndex turns the event id into a slot index, and that slot is incremented by
      // one.
      int index = ModePickerEvent.toZeroBasedIndex(clearcutEventLogId);
      com.google.android.gms.clearcut.i_2 clearcutCounter = counter.clearcutCounter;
      // When the counter has no underlying Clearcut counter, the increment is skipped without any
      // error.
      if (clearcutCounter != null) {
        clearcutCounter.a(index, 1L);
      }
    }
    return dk.a;
  }

  @Override
  public final Ue3LoggingParams getAction() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.in;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
