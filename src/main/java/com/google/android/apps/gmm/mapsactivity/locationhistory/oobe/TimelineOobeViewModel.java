package com.google.android.apps.gmm.mapsactivity.locationhistory.oobe;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Defines the state view model for the location history opt-in view, which consists of illustrated
 * sections describing benefits of creating a timeline.
 */
public interface TimelineOobeViewModel extends ViewModel {

  /**
   * Gets the action of the "learn more" button.
   */
  DefaultInstanceHolder getFeedbackAction();

  /**
   * Gets the continue action for this view model.
   */
  DefaultInstanceHolder getContinueAction();
}
