package com.google.android.apps.gmm.personalscore.exemplars.viewmodel;

import com.google.android.libraries.curvular.ca;

/**
 * Generic interface for a view provider
 */

public interface CardViewProvider {
  /**
   * DetailedCardImpl builds one provider per card and reuses it until the card is dismissed.
   */
  ca<?> getView();
}
