/*
 * Shows text whose links respond to taps through LinkMovementMethod and, through
 * LinkSpanAccessHelper, to accessibility focus and clicks one span at a time.
 */
package com.google.android.apps.gmm.gsashared.common.views.accessibility.linktextview;

import android.content.Context;
import android.support.v4.view.ac;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTextView extends TextView {
  private final LinkSpanAccessHelper accessHelper;

  public LinkTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setMovementMethod(LinkMovementMethod.getInstance());
    accessHelper = new LinkSpanAccessHelper(this);
    ac.a(this, accessHelper);
  }

  @Override
  protected final boolean dispatchHoverEvent(MotionEvent event) {
    // Hover events go to the helper first, and default dispatch runs only when accessHelper.a
    // returns false.
    return accessHelper.a(event) || super.dispatchHoverEvent(event);
  }
}
