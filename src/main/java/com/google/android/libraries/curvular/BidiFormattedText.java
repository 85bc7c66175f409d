package com.google.android.libraries.curvular;

import android.support.v4.text.BidiFormatter;
import android.support.v4.text.TextDirectionHeuristicCompat;

import java.util.Arrays;

/**
 * Implementation of FormattedText that supports bidi.
 *
 * <p>Each format arg is converted to a string and wrapped with a bidi formatter.
 */
public final class BidiFormattedText<V extends ViewModel> extends FormatBinding<V> {

  private final BidiFormatter formatter;
  private final Object[] formattedArgs;

  public BidiFormattedText(BidiFormatter formatter, Object format, Object... args) {
    super(format, null, args);
    this.formatter = formatter;
    this.formattedArgs = new Object[args.length];
  }

  @Override
  protected final CharSequence format(CharSequence format, Object... args) {
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      String text = arg == null ? "null" : arg.toString();
      TextDirectionHeuristicCompat heuristic = formatter.mDefaultTextDirectionHeuristicCompat;
      formattedArgs[i] =
          text != null ? formatter.unicodeWrap(text, heuristic, true).toString() : null;
    }
    String result = String.format(format.toString(), formattedArgs);
    Arrays.fill(formattedArgs, null);
    return result;
  }
}
