package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.app.Activity;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;

/**
 * The callback in the event the user taps "confirm" in the case of opting out of Google Photos
 * while ReceiptProcessing is still in an opted in state.
 */
public final class ReceiptOptOutDialogListener implements SettingsAction {

  /**
   * transient keeps the bus out of any serialized form. It is injected on each run, so it is null
   * until run is called.
   */
  @f.b.a_2 public transient EventBus eventBus;

  @Override
  public void run(Activity activity) {
    // Injection happens here because the listener is created with new in
    // GooglePhotosChangeListener and has no bus until then.
    ComponentFactoryHolder.componentFactory
        .getComponent(SettingsInjector.class)
        .inject(this);
    // Notify the Google Photos preference that the opt-out was confirmed.
    eventBus.post(new SettingsChangedEvent());
  }
}
