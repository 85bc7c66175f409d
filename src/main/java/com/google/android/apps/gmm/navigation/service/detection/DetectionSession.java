/*
 * Shared state for driving-mode detection: the clock, event bus, settings and detection
 * controller, plus the mutable DetectionState builder and the prompted flag.
 * ActivityRecognitionReceiver loads the builder from settings, edits it and saves it back on each
 * broadcast. PromptFlagUpdater sets prompted from NavigationTarget events.
 */
package com.google.android.apps.gmm.navigation.service.detection;

import com.google.android.apps.gmm.navigation.service.detection.api.DetectionController;
import com.google.android.apps.gmm.navigation.service.detection.proto.DetectionStateBuilder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

import java.util.concurrent.TimeUnit;

public final class DetectionSession {

  /**
   * Cool-down after a decline during which vehicle results do not prompt; three hours is
   * 10,800,000 ms.
   */
  public static final long TIMEOUT_MS = TimeUnit.HOURS.toMillis(3);

  public final EventBus eventBus;
  /**
   * While true, a vehicle result never prompts. It is not part of the persisted state, so it lasts
   * only as long as this object.
   */
  public boolean prompted = false;
  /**
   * The constructor does not set this; it stays null until the receiver loads it from settings.
   */
  public DetectionStateBuilder state;
  public final com.google.android.libraries.d.a_2 clock;
  public final PreferenceStore settings;
  public final DetectionController detector;

  @f.b.a_2
  public DetectionSession(com.google.android.libraries.d.a_2 clock, EventBus eventBus, PreferenceStore settings,
                          DetectionController detector) {
    if (clock == null) {
      throw new NullPointerException();
    } else {
      this.clock = clock;
      if (eventBus==null) throw new NullPointerException();
      this.eventBus = eventBus;
      if (settings==null) throw new NullPointerException();
      this.settings = settings;
      if (detector==null) throw new NullPointerException();
      this.detector = detector;
    }
  }

}
