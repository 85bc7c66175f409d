package com.google.android.apps.gmm.base.views.squeezedlabel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A label that keeps its text on its lines by squeezing it: when the text at the desired size is
 * wider than the view, the text is first narrowed, down to the minimum horizontal scale, and then
 * made smaller, down to the minimum text size.
 */
public class SqueezedLabelView extends TextView {

  private float desiredTextSize;
  private float minScaleX = 1f;
  private float minTextSize;

  public SqueezedLabelView(Context context) {
    this(context, null);
  }

  public SqueezedLabelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    desiredTextSize = getTextSize();
    minTextSize = desiredTextSize;
  }

  /** The text size in pixels that the label shows when its text fits. */
  public final void setDesiredTextSize(float pixels) {
    desiredTextSize = pixels;
    requestLayout();
  }

  /** The narrowest horizontal text scale, from 0 to 1, that squeezing may use. */
  public final void setMinScaleX(float scaleX) {
    minScaleX = scaleX;
    requestLayout();
  }

  /** The smallest text size in pixels that squeezing may use. */
  public final void setMinTextSize(int pixels) {
    minTextSize = pixels;
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft()
        - getCompoundPaddingRight();
    squeeze(available);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /** Picks the scale and size for the width available to the text, the whole text on its lines. */
  private void squeeze(int available) {
    float size = desiredTextSize;
    float scaleX = 1f;
    CharSequence text = getText();
    int lines = Math.max(1, getMaxLines() == Integer.MAX_VALUE ? 1 : getMaxLines());
    if (available > 0 && text != null && text.length() > 0) {
      getPaint().setTextSize(size);
      getPaint().setTextScaleX(1f);
      float width = getPaint().measureText(text, 0, text.length()) / lines;
      if (width > available) {
        scaleX = Math.max(minScaleX, available / width);
        if (width * scaleX > available) {
          // Narrowing alone is not enough: shrink the text, which narrows it in proportion.
          size = Math.max(Math.min(minTextSize, size), size * available / (width * scaleX));
        }
      }
    }
    if (getTextScaleX() != scaleX) {
      setTextScaleX(scaleX);
    }
    if (getTextSize() != size) {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
  }
}
