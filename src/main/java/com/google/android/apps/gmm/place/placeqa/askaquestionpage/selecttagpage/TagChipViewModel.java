package com.google.android.apps.gmm.place.placeqa.askaquestionpage.selecttagpage;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View model for a tag that can be selected when asking a question
 */
public interface TagChipViewModel extends ViewModel {

  CharSequence getLabel();

  CharSequence getDescription();

  /**
   * Chooses which chip TagChipLayout shows: 0, 1 or 2. Any other value hides every chip.
   */
  Integer getSelectedCount();

  DefaultInstanceHolder getClickAction();

  Ue3LoggingParams getLoggingParams();

}
