/*
 * Applies the storage dialog's choice. When the controller's selectedChoice differs from its
 * initialChoice, it persists the choice, runs applyCallback, logs a tap with the params matching
 * the new choice and posts an OfflineEventFlag on the offline event bus.
 */
package com.google.android.apps.gmm.offline.settingsui;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.offline.events.OfflineEventFlag;
import com.google.android.apps.gmm.offline.events.bus.DispatchTask;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.common.logging.directions.bw;

/**
 * {@link DialogInterface.OnClickListener} that updates offline storage settings with
 * a corresponding offline settings update event, and fires in-app callbacks once
 * the user has applied changes in the dialog.
 */
public final class StorageChoiceClickListener implements DialogInterface.OnClickListener {

  private final StorageSettingsController settings;

  public StorageChoiceClickListener(StorageSettingsController settings) {
    this.settings = settings;
  }

  @Override
  public final void onClick(DialogInterface dialog, int position) {
    // initialChoice is final, so the comparison is against the value read when the controller was
    // built; for example, phone at build time and SD now selected enters this block.
    if (settings.initialChoice != settings.selectedChoice) {
      StorageSettingsController.persistChoice(settings, settings.selectedChoice);
      if (settings.applyCallback != null) {
        settings.applyCallback.run();
      }
      // Any choice other than phoneOption picks sdCardParams.
      Ue3LoggingParams ueParams =
          settings.selectedChoice == StorageOptions.phoneOption
              ? settings.phoneParams
              : settings.sdCardParams;
      if (ueParams != null) {
        settings.ueLogger.logUserAction(new UserActionEvent(bw.TAP), ueParams);
      }
      EventBusHolder eventBusHolder = settings.eventBusHolder;
      OfflineEventFlag event = new OfflineEventFlag();
      // The event is dispatched through the holder's executor rather than inline.
      eventBusHolder.executor.execute(new DispatchTask(eventBusHolder, event));
    }

    // These run on every click, whether or not the choice changed.
    for (Runnable f : settings.onApplyListeners) {
      f.run();
    }
  }
}
