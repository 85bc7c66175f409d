package com.google.android.apps.gmm.ugc.offerings.layout;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Interface for a ViewModel containing Offering suggestions */
public interface SuggestionItem extends ViewModel {
  /** An action representing clicking this item in a list. */
  DefaultInstanceHolder performAction();

  /** Gets the Text for this Item */
  CharSequence getText();
}
