package com.google.android.apps.gmm.place.action.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Information about a single clickable action row of a place.
 */
public interface ActionRowViewModel extends ViewModel {
  /**
   * Text of the row.
   */
  CharSequence getText();

  /**
   * Handles a click on the row.
   */
  dk getAction();

  /**
   * Enabled status of the clickable action row.
   */
  Boolean isEnabled();

  /**
   * Logging params for this action.
   */
  Ue3LoggingParams getUeParams();
}
