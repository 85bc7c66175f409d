/*
 * Formats text like FormatBinding, but first turns each argument into a string and passes it
 * through the a_2 formatter with its default heuristic before String.format runs.
 */
package com.google.android.libraries.curvular;

import android.support.v4.f.a_2;
import android.support.v4.f.d_2;

import java.util.Arrays;

/**
 * Implementation of FormattedText that supports bidi.
 *
 * <p>Each format arg is converted to a string and wrapped with a bidi formatter.
 */
public final class BidiFormattedText<V extends ViewModel> extends FormatBinding<V> {

  private final a_2 formatter;
  private final Object[] formattedArgs;

  public BidiFormattedText(a_2 formatter, Object format, Object... args) {
    super(format, null, args);
    this.formatter = formatter;
    // One reusable buffer sized to the arguments; format fills it on each call and clears it
    // afterwards so no argument strings stay referenced.
    this.formattedArgs = new Object[args.length];
  }

  @Override
  protected final CharSequence format(CharSequence format, Object... args) {
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      // A null argument becomes the text "null", which matches what String.format prints for null.
      String text = arg == null ? "null" : arg.toString();
      d_2 heuristic = formatter.mDefaultTextDirectionHeuristicCompat;
      formattedArgs[i] =
          text != null ? formatter.a(text, heuristic, true).toString() : null;
    }
    String result = String.format(format.toString(), formattedArgs);
    Arrays.fill(formattedArgs, null);
    return result;
  }
}
