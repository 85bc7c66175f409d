package com.google.android.apps.gmm.suggest.model2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/** Represents a text suggestion. */
public interface SuggestTextItem extends ViewModel {

  /** Returns the primary text of the search entry. */
  CharSequence getPrimaryText();

  /** Returns the secondary text of the search entry. */
  CharSequence getSecondaryText();

  /** Returns supplementary text to label this entry. */
  CharSequence getTertiaryText();

  /** Gets the image icon to display for this entry. */
  DrawableValue getImageSpec();

  /** Returns the accessibility text for this entry, or null. */
  @Nullable
  CharSequence getAccessibilityText();

  /**
   * Returns the text color holder for this entry. Unlike the accessibility text, no null return is
   * declared, so implementations must return an instance.
   */
  DefaultInstanceHolder getTextColor();

  /** Returns the starting icon UE3 params */
  Ue3LoggingParams getStartIcon();

  /** Returns the ending icon UE3 params */
  Ue3LoggingParams getEndIcon();
}
