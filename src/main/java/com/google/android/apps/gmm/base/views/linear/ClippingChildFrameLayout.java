package com.google.android.apps.gmm.base.views.linear;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.maps.R;

/**
 * This class provides a replacement for {@link FrameLayout} that ignores touches and hides itself
 * from accessibility while it is tagged as hidden after being clipped by its parent layout.
 */
public class ClippingChildFrameLayout extends FrameLayout {
  /**
   * This is the same tag that ClippingLinearLayout sets on each child during layout.
   */
  private static final int HIDDEN_AFTER_CLIPPED_TAG_KEY =
                                            R.id.is_hidden_after_clipped;

  public ClippingChildFrameLayout(Context c, AttributeSet attrs) {
    super(c, attrs);
  }

  public ClippingChildFrameLayout(Context c, AttributeSet attrs,
      int defStyle) {
    super(c, attrs, defStyle);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent e) {
    Boolean isHidden = (Boolean) getTag(HIDDEN_AFTER_CLIPPED_TAG_KEY);
    // A missing tag counts as not hidden. A hidden view returns false, so the touch is not
    // consumed here.
    return (isHidden == null || !isHidden) && super.dispatchTouchEvent(e);
  }

  // Matches dispatchTouchEvent: a view hidden after clipping is not important for accessibility.
  @Override
  public final boolean isImportantForAccessibility() {
    Boolean isHidden = (Boolean) getTag(HIDDEN_AFTER_CLIPPED_TAG_KEY);
    return (isHidden == null || !isHidden) && super.isImportantForAccessibility();
  }

  @Override
  public final int getImportantForAccessibility() {
    Boolean isHidden = (Boolean) getTag(HIDDEN_AFTER_CLIPPED_TAG_KEY);
    // NO_HIDE_DESCENDANTS hides the children from accessibility as well, not just this view.
    return (isHidden == null || !isHidden)
        ? super.getImportantForAccessibility() : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
  }

}
