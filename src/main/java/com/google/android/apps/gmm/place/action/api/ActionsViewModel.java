package com.google.android.apps.gmm.place.action.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View model for a list of place actions.
 */
public interface ActionsViewModel extends ViewModel {
  /**
   * Returns the logging params for the entire list.
   */
  @f.a.a_2
  Ue3LoggingParams getUeParams();

  /**
   * Returns the items of the list.
   */
  Iterable<ActionItemViewModel> getItems();

}
