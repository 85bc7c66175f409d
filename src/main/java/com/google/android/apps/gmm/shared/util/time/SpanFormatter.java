/*
 * Fills a format string with arguments that may themselves be SpanBuilders, keeping their spans,
 * and then styles only the literal text around them. format uses brace placeholders when "{0}"
 * occurs and printf-style specifiers otherwise. It marks each substituted range with a Placeholder
 * span, paints formatStyles over the gaps between those ranges, drops the markers and stores the
 * result as value. Because that result is a SpannableStringBuilder, passing this formatter into
 * another one lets build reuse the same text.
 */
package com.google.android.apps.gmm.shared.util.time;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.MissingFormatArgumentException;
import java.util.regex.Matcher;

public final class SpanFormatter extends SpanBuilder {
  /**
   * Styles for the format's literal text, kept apart from the inherited styles that build applies
   * to the whole result.
   */
  public SpanStyles formatStyles = new SpanStyles();

  public SpanFormatter(SpannableHelper provider, CharSequence format) {
    super(provider, format);
  }

  public final SpanFormatter format(Object... arguments) {
    SpannableStringBuilder sb = new SpannableStringBuilder(this.value.toString());
    if (sb.toString().contains("{0}")) {
      // Each index from 0 upward must appear, or MissingFormatArgumentException is thrown; only
      // the first occurrence of each is replaced, always formatted as "%s".
      for (int offset = 0; offset < arguments.length; offset++) {
        String subst = new StringBuilder(13).append("{").append(offset).append("}").toString();
        int start = sb.toString().indexOf(subst);
        if (start >= 0) {
          String format = "%s";
          CharSequence fargument = formatArgument(format, arguments[offset]);
          sb.replace(start, subst.length() + start, fargument);
          sb.setSpan(new Placeholder(), start, start + fargument.length(), 0);
          continue;
        }
        throw new MissingFormatArgumentException(subst);
      }
    } else {
      Matcher m = SpannableHelper.FORMAT_PATTERN.matcher(sb.toString());
      // i is the shift between matcher positions, taken on the unchanged string, and positions in
      // sb; for example, in "a%%b %s" the "%%" becomes "%", so the "%s" found at 5 lies at 4 in
      // sb.
      int i = 0;
      int argNumber = 0;
      while (m.find()) {
        String fullMatch = m.group();
        // "%%" should not be treated as a placeholder.
        if (fullMatch.equals("%%")) {
          sb.replace(m.start() + i, m.end() + i, "%");
          i--;
          continue;
        }

        String part = m.group(1);
        int argNo;
        // An explicit argument index selects the argument; otherwise the next one is used.
        if (part != null) {
          // For a match such as "%2$d", part "2$" gives argNo 1, and the rest of the match, "d",
          // becomes "%d".
          argNo = Integer.parseInt(part.substring(0, part.length() - 1)) - 1;
          part = fullMatch.substring(part.length() + 1);
          part = part.length() == 0 ? new String("%") : "%".concat(part);
        } else {
          argNo = argNumber;
          part = fullMatch;
        }

        // Throw an exception if there are not enough arguments.
        if (argNo >= arguments.length) {
          throw new MissingFormatArgumentException(fullMatch);
        }

        CharSequence fargument = formatArgument(part, arguments[argNo]);
        sb.replace(m.start() + i, m.end() + i, fargument);
        sb.setSpan(new Placeholder(), m.start() + i, m.start() + i + fargument.length(), 0);

        i += fargument.length() - fullMatch.length();
        // The running count advances even after a specifier with an explicit index.
        argNumber++;
      }
    }

    if (formatStyles.spans.size() != 0) {
      // Apply spans only to segments without placeholders.
      Placeholder[] placeholders = sb.getSpans(0, sb.length(), Placeholder.class);
      int[] startOffsets = new int[placeholders.length];
      int[] endOffsets = new int[placeholders.length];
      for (int i = 0; i < placeholders.length; i++) {
        startOffsets[i] = sb.getSpanStart(placeholders[i]);
        endOffsets[i] = sb.getSpanEnd(placeholders[i]);
      }

      // Starts and ends are sorted separately and then taken as pairs in text order.
      Arrays.sort(startOffsets);
      Arrays.sort(endOffsets);

      int position = 0;
      // For a 10-character result with markers over [2,4) and [6,7), styles go on [0,2) and [4,6)
      // here and on [7,10) below; a gap of zero length is skipped.
      for (int i = 0; i < startOffsets.length; i++) {
        if (startOffsets[i] > position) {
          int flags = depth << 16 | Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
          ArrayList<CharacterStyle> spans = formatStyles.spans;
          for (int j = 0, size = spans.size(); j < size; j++) {
            sb.setSpan(CharacterStyle.wrap(spans.get(j)), position, startOffsets[i], flags);
          }
        }
        position = endOffsets[i];
      }

      if (position < sb.length()) {
        int end = sb.length();
        int flags = depth << 16 | Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        ArrayList<CharacterStyle> spans = formatStyles.spans;
        for (int j = 0, size = spans.size(); j < size; j++) {
          sb.setSpan(CharacterStyle.wrap(spans.get(j)), position, end, flags);
        }
      }
    }

    // Remove placeholders.
    Placeholder[] placeholders = sb.getSpans(0, sb.length(), Placeholder.class);
    // The markers are removed only after styling, so the returned text carries no Placeholder
    // spans.
    for (Placeholder p : placeholders) {
      sb.removeSpan(p);
    }

    value = sb;
    return this;
  }

  private CharSequence formatArgument(String part, Object arg) {
    CharSequence fargument;
    // If the argument is a SpanBuilder, find the deepest SpanBuilder
    // and ensure that future formats are set deeper
    if (arg instanceof SpanBuilder) {
      SpanBuilder fb = (SpanBuilder) arg;
      depth = Math.max(fb.depth + 1, depth);
      // build also empties the argument's style queue, so passing the same builder again adds no
      // further styles.
      fargument = fb.build(part);
    } else if (part.equals("%s") && arg instanceof CharSequence) {
      // A plain CharSequence under "%s" is inserted as is, keeping any spans it has.
      fargument = (CharSequence) arg;
    } else {
      fargument = String.format(part, arg);
    }
    return fargument;
  }
}
