package com.google.android.apps.gmm.directions.commute.hub.state;

import com.google.android.libraries.curvular.ViewModel;

/** Interface for a commute hub section view model. */
public interface CommuteHubSectionModel extends ViewModel {
  /**
   * Whether the zero-state section is shown, as a boxed Boolean.
   */
  Boolean isZeroStateVisible();
}
