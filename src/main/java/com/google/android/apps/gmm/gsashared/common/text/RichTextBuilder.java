/*
 * Copies the text field c of an mv into a SpannableStringBuilder and makes each range in d bold if
 * it passes every check; failing ranges are skipped silently.
 */
package com.google.android.apps.gmm.gsashared.common.text;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.google.maps.entity.do_;
import com.google.maps.entity.dq;
import com.google.maps.entity.mv;
import com.google.maps.entity.mx;
import com.google.maps.entity.nd;

/** Builds a {@code CharSequence} for rich text objects, making the marked ranges bold. */
public final class RichTextBuilder {
  public static CharSequence build(mv richText) {
    SpannableStringBuilder result = new SpannableStringBuilder();
    result.append(richText.c);

    for (mx range : richText.d) {
      int start = range.d;
      int end = range.c;

      // Both ends must lie within 0..length, and the range must be non-empty: for text of length
      // 5, 2..5 is kept, while 3..3 and 4..6 are skipped.
      if (start < 0 || start > richText.c.length()) {
        continue;
      }
      if (end < 0 || end > richText.c.length()) {
        continue;
      }
      if (end <= start) {
        continue;
      }

      nd context = range.e;
      if (context == null) {
        context = nd.a;
      }

      do_ rating = context.c;
      if (rating == null) {
        rating = do_.a;
      }

      // A missing nd or do_ falls back to its a instance, and a result of 0 falls back to dq.b;
      // only ranges that then equal dq.a get bold.
      int zone = dq.a(rating.c);
      if (zone == 0) {
        zone = dq.b;
      }
      if (zone != dq.a) {
        continue;
      }

      result.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    return result;
  }
}
