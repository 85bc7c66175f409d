/*
 * Wraps one value with character styles and an optional click span so it can be turned into styled
 * text. The with* calls queue color styles in the SpanStyles list. build then formats the value,
 * covers the whole result with each queued style and empties the queue, so each queued style is
 * applied by one build only.
 */
package com.google.android.apps.gmm.shared.util.time;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

public class SpanBuilder {
  public final SpannableHelper context;
  public Object value;
  public ClickableSpan clickSpan;
  public SpanStyles styles;
  /**
   * Goes into the span priority bits of the flags in build; formatArgument raises a formatter's
   * depth above that of each builder nested in it.
   */
  public int depth;

  public SpanBuilder(SpannableHelper provider, Object value) {
    this.context = provider;
    this.value = value;
    depth = 1;
    styles = new SpanStyles();
  }

  public final SpanBuilder withColor(int color) {
    styles.spans.add(new ForegroundColorSpan(color));
    return this;
  }

  public final SpanBuilder withColorResource(int resourceId) {
    styles.spans.add(new ForegroundColorSpan(context.resources.getColor(resourceId)));
    return this;
  }

  /**
   * A SpannableStringBuilder value, such as the one format stores, is styled in place rather than
   * copied; a plain CharSequence under "%s" keeps its own spans, and anything else goes through
   * String.format with part.
   */
  public final SpannableStringBuilder build(String part) {
    // The same SpannableStringBuilder from a SpanBuilder may be forwarded
    SpannableStringBuilder builder;
    if (value instanceof SpannableStringBuilder) {
      builder = (SpannableStringBuilder) value;
    } else if (part.equals("%s") && value instanceof CharSequence) {
      builder = new SpannableStringBuilder((CharSequence) value);
    } else {
      builder = new SpannableStringBuilder(String.format(part, value));
    }
    int length = builder.length();
    int flags = depth << 16 | Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
    ArrayList<CharacterStyle> spans = styles.spans;
    for (int i = 0, size = spans.size(); i < size; i++) {
      // wrap gives a fresh span on each call, since one style object can mark only one region.
      builder.setSpan(CharacterStyle.wrap(spans.get(i)), 0, length, flags);
    }
    styles.spans.clear();

    // Unlike the styles, the click span is kept, so each build sets it again over the whole text.
    if (clickSpan != null) {
      builder.setSpan(clickSpan, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    return builder;
  }
}
