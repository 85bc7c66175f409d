package com.google.android.apps.gmm.navigation.ui.guidednav.cues;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.shared.util.time.SpanStyles;

/**
 * Formats a route step's signs, road names and distances into the texts that guidance shows: the
 * step cue lines, the maneuver card and the banner.
 */
public class GuidedNavController {
  /** The style of bold distance and cue text. */
  public static final SpanStyles BOLD_STYLES = new SpanStyles();

  static {
    BOLD_STYLES.spans.add(new StyleSpan(Typeface.BOLD));
  }
}
