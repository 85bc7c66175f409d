package com.google.android.libraries.curvular.v7support.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * The text view made in place of a plain {@link android.widget.TextView}: when its state changes
 * (pressed, checked, ...) spanned text is drawn again, so that spans whose colors follow the state
 * show the color of the new state.
 */
public class SupportStatefulSpannedTextView extends AppCompatTextView {

  public SupportStatefulSpannedTextView(Context context) {
    super(context);
  }

  public SupportStatefulSpannedTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    if (getText() instanceof Spanned) {
      invalidate();
    }
  }
}
