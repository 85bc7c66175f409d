package com.google.android.apps.gmm.car.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text view bound with a long and a short text: it shows the long text when that fits on one
 * line of the width it is given, and the short text otherwise.
 */
public class ShortOptionTextView extends TextView {
  public String longText = "";
  public String shortText = "";

  public ShortOptionTextView(Context context) {
    super(context);
  }

  public ShortOptionTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    String chosen = longText;
    if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED
        && !shortText.isEmpty()) {
      int width =
          View.MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
      if (getPaint().measureText(longText) > width) {
        chosen = shortText;
      }
    }
    if (!chosen.contentEquals(getText())) {
      setText(chosen);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
