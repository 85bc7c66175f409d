package com.google.android.libraries.messaging.lighter.ui.messagecell;

import com.google.android.libraries.messaging.lighter.ui.common.Callback2;

/** Provides accessibility text for a {@link MessageCellView}. */
public interface AccessibilityTextProvider {
  /**
   * Getter for the text to use when building a {@link MessageCellView}'s accessibility description.
   */
  Callback2 getAccessibilityText();
}
