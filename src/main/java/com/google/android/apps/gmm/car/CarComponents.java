package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.snapshot.StateSnapshotter;
import com.google.android.apps.gmm.shared.threading.BackgroundExecutor;

import dagger.Lazy;

/**
 * Holds an event logger, a lazily provided state snapshotter and a background executor, each set
 * once by the constructor, plus a mutable enabled flag that the constructor leaves false.
 */
public final class CarComponents {

  public final BackgroundExecutor preferences;
  public final Lazy<StateSnapshotter> settingsProvider;
  public final EventLogger eventBus;
  public boolean enabled;
  public CarComponents(
      EventLogger eventBus,
      Lazy<StateSnapshotter> settingsProvider,
      BackgroundExecutor preferences) {
      this.eventBus = eventBus;
      this.settingsProvider = settingsProvider;
      this.preferences = preferences;

  }
}
