/*
 * Bundles the event logger and clock provider used by slider logging. LoadedPlaceCallback logs
 * through the former, and PlaceSliderListener takes its executor from the latter.
 */
package com.google.android.apps.gmm.base.camera;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cache.ClockProvider;

public final class SliderDependencies {
  public final EventLogger eventManager;
  public final ClockProvider taskScheduler;

  @f.b.a_2
  public SliderDependencies(
      final EventLogger eventManager,
      final ClockProvider taskScheduler) {
    this.eventManager = eventManager;
    this.taskScheduler = taskScheduler;
  }
}
