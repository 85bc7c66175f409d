/*
 * Mutable list of character styles queued until a build or format applies them.
 */
package com.google.android.apps.gmm.shared.util.time;

import android.text.style.CharacterStyle;

import java.util.ArrayList;

public final class SpanStyles {
  public final ArrayList<CharacterStyle> spans = new ArrayList<>();
}
