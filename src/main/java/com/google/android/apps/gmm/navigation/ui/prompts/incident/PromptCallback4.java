package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.maps.proto.routing.DelayCategory;

/** Builds the styled text of a prompt's time line. */
public interface PromptCallback4 {
  /**
   * The time text styled for the delay category, followed by the distance or detour text.
   */
  CharSequence formatSpannable(CharSequence text, CharSequence distanceText, DelayCategory category);
}
