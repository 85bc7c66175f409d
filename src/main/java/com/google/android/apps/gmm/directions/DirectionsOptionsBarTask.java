/*
 * Logs the options bar's visual element through the fragment's event logger, only while the
 * fragment is resumed.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.viewmodels.OptionsBarViewModel;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.logging.params.VisualElement;

/**
 * Task for logging the options bar.
 */
final class DirectionsOptionsBarTask implements Runnable {
  private final DirectionsFragment directions;

  /**
   * @param directions The parent fragment.
   */
  DirectionsOptionsBarTask(DirectionsFragment directions) {
    this.directions = directions;
  }

  @Override
  public final void run() {
    DirectionsFragment parent = directions;
    if (parent.resumed) {
      EventLogger eventLogger = parent.analyticsLogger;
      ApplicationComponent2 container = parent.pageContainer;
      OptionsBarViewModel optionsBar = container.viewModel.optionsBarViewModel;
      // The options bar view model must exist by the time this runs; otherwise it fails with a
      // message naming the too-early access.
      if (optionsBar == null) {
        throw new NullPointerException(String.valueOf(
            "optionsBarViewModel accessed before the view model was properly initialized"));
      }
      VisualElement visualElement = optionsBar.visualElement;
      // Falls back to the container's default visual element when the options bar has none.
      eventLogger.keyFor(
          visualElement == null ? container.defaultVisualElement : visualElement);
    }
  }
}
