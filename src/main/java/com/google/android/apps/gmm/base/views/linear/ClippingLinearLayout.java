package com.google.android.apps.gmm.base.views.linear;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.maps.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * This layout behaves as a {@code LinearLayout}, but children tagged with
 * {@link #HIDE_IF_CLIPPED_TAG_KEY} that do not fit within its width are not drawn. Deferred
 * children are laid out over the last child that fits.
 */
public class ClippingLinearLayout extends GmmLinearLayout {

  /**
   * Set this tag to Boolean.TRUE on a child to let it be skipped when it does not fit.
   */
  public static final int HIDE_IF_CLIPPED_TAG_KEY = R.id.hide_if_clipped;
  private static final int HIDDEN_AFTER_CLIPPED_TAG_KEY =
                                            R.id.is_hidden_after_clipped;

  /**
   * The set of children that are clipped.
   */
  private final HashSet<View> clippedChildren = new HashSet<View>();

  private final ArrayList<View> deferredChildren = new ArrayList<View>();

  public ClippingLinearLayout(Context c, AttributeSet attrs) {
    super(c, attrs);
  }

  @Override
  protected final boolean drawChild(Canvas canvas, View child, long drawingTime) {
    // Clipped children keep their layout but are skipped when drawing.
    if (clippedChildren.contains(child)) {
      return false;
    }
    return super.drawChild(canvas, child, drawingTime);
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    // The fit test uses the positions the linear layout has just assigned.
    super.onLayout(changed, l, t, r, b);

    // Clear the clipped set.
    clippedChildren.clear();

    // Spin over all the visible children and seek the last one that fits.
    final int rightBound = getMeasuredWidth();
    final int childCount = getChildCount();
    View lastOverlappedHideIfClippedView = null;
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);

      // Skip gone children.
      if (child.getVisibility() == View.GONE) {
        continue;
      }

      // Skip deferred overlays.
      ViewGroup.LayoutParams lp = child.getLayoutParams();
      if (lp instanceof SubscriberChain && ((SubscriberChain) lp).deferred) {
        continue;
      }
      
      // Reset on every layout, so a child that fits again becomes touchable and accessible again.
      // Gone and deferred children keep their earlier tag.
      child.setTag(HIDDEN_AFTER_CLIPPED_TAG_KEY, false);

      Boolean isClipTarget = (Boolean) child.getTag(HIDE_IF_CLIPPED_TAG_KEY);
      // A potential clipping target is measured again from its layout params.
      if (isClipTarget != null && isClipTarget) {
        // Exact for fixed sizes, unspecified otherwise.
        int lpWidth = child.getLayoutParams().width;
        int lpHeight = child.getLayoutParams().height;
        // This measure replaces the width from the parent pass, so the fit test uses the child's
        // own width rather than the width it was squeezed to.
        child.measure(MeasureSpec.makeMeasureSpec(lpWidth,
            lpWidth < 0 ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(lpHeight,
            lpHeight < 0 ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY));
      }

      // A child fits if its measured width fits both from its right edge and from its left edge.
      int childWidth = child.getMeasuredWidth();
      // Example: with rightBound 300, a child at left 250 with width 80 fails because 330 > 300.
      if (child.getRight() - childWidth >= 0 && child.getLeft() + childWidth <= rightBound) {
        // The last fitting child in child order is kept, which is not necessarily the rightmost
        // one.
        lastOverlappedHideIfClippedView = child;
      } else {
        Boolean hide = (Boolean) child.getTag(HIDE_IF_CLIPPED_TAG_KEY);
        if (hide != null && hide) {
          clippedChildren.add(child);
          child.setTag(HIDDEN_AFTER_CLIPPED_TAG_KEY, true);
        }
      }
    }

    // Now that we know which is the bounding child, overlay all other
    // 'deferred' children.
    deferredChildren.clear();
    // Deferred children are gathered whatever their visibility.
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      ViewGroup.LayoutParams lp = child.getLayoutParams();
      if (lp instanceof SubscriberChain && ((SubscriberChain) lp).deferred) {
        deferredChildren.add(child);
      }
    }
    final int size = deferredChildren.size();
    for (int j = 0; j < size; j++) {
      View v = deferredChildren.get(j);

      if (lastOverlappedHideIfClippedView == null) {
        // When no child fits, deferred children are not drawn and keep their earlier position.
        clippedChildren.add(v);
      } else {
        v.layout(lastOverlappedHideIfClippedView.getLeft(), lastOverlappedHideIfClippedView.getTop(),
            lastOverlappedHideIfClippedView.getRight(), lastOverlappedHideIfClippedView.getBottom());
      }
    }
  }

}
