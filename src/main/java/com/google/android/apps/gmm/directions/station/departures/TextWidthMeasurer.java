/*
 * Returns the width a text would take by setting it on one shared TextView and measuring that view
 * without constraints. Null or empty text returns 0 without touching the view.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Measures the width that a text would take in the given view. */
final class TextWidthMeasurer implements com.google.common.a.ao {
  private final TextView textView;

  TextWidthMeasurer(TextView textView) {
    this.textView = textView;
  }

  @Override
  public final Object a(@f.a.a_2 Object input) {
    CharSequence text = (CharSequence) input;
    if (TextUtils.isEmpty(text)) {
      return 0;
    } else {
      // The single TextView is changed on every call, so each non-empty measurement is checked to
      // be on the UI thread.
      ThreadType.UI_THREAD.verifyThread(true);
      textView.setText(text);
      // A measure spec of 0 is UNSPECIFIED with size 0, so the view reports its natural unwrapped
      // width.
      textView.measure(0, 0);
      return textView.getMeasuredWidth();
    }
  }
}
