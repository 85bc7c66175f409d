package com.google.android.libraries.deepauth.util;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;

/** Turns the flow's configured texts, written as HTML, into text whose links open in a tab. */
public final class TextFormatter {

  private TextFormatter() {}

  /** Reads text as HTML; each link in it opens through a {@link CustomTabUrlSpan}. */
  public static Spanned format(String text, Context context) {
    SpannableString spannable = new SpannableString(Html.fromHtml(text));
    for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
      int start = spannable.getSpanStart(span);
      int end = spannable.getSpanEnd(span);
      int flags = spannable.getSpanFlags(span);
      spannable.removeSpan(span);
      spannable.setSpan(new CustomTabUrlSpan(span.getURL(), context), start, end, flags);
    }
    return spannable;
  }
}
