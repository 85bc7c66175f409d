package com.google.android.apps.gmm.base.views.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that maintains a specified width:height ratio.
 */
public class FixedAspectRatioLayout extends FrameLayout {

  /** Width divided by height. */
  public float aspectRatio = 1.0f;

  public FixedAspectRatioLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    // If both sides are AT_MOST, shrink one side to match the ratio. If one side is EXACTLY and
    // the other side is unspecified or can hold the matching size, force the other side to match.
    // In all other cases the given sizes are kept.

    final float aspect = aspectRatio;

    // The casts truncate: width 101 at ratio 2.0 gives height 50.
    final int heightToMatchWidth = (int) (widthSize / aspect);
    final int widthToMatchHeight = (int) (heightSize * aspect);

    // Two exact sides are kept as given, even when they break the ratio.
    if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
      // Example: at most 300x200 with ratio 2.0 needs width 400 for the height, which is too wide,
      // so the height becomes 150 and the result is 300x150.
      if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
        // Choose the smallest dimensions that match aspect ratio.
        if (widthToMatchHeight <= widthSize) {
          widthSize = widthToMatchHeight;
        } else {
          heightSize = heightToMatchWidth;
        }

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
      } else if (heightMode == MeasureSpec.EXACTLY && widthMode == MeasureSpec.UNSPECIFIED
          || heightMode == MeasureSpec.UNSPECIFIED && widthMode == MeasureSpec.EXACTLY
          || heightMode == MeasureSpec.EXACTLY && widthMode == MeasureSpec.AT_MOST
          && widthToMatchHeight <= widthSize
          || widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.AT_MOST
          && heightToMatchWidth <= heightSize) {
        // Derive the other side from the exact one and force it.
        if (widthMode == MeasureSpec.EXACTLY) {
          // Example: exact width 300 at ratio 1.5 forces height 200.
          heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightToMatchWidth, MeasureSpec.EXACTLY);
          heightSize = heightToMatchWidth;
        } else {
          widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthToMatchHeight, MeasureSpec.EXACTLY);
          widthSize = widthToMatchHeight;
        }
      }
    }

    setMeasuredDimension(widthSize, heightSize);
    // When no branch applied, the children get the original specs unchanged.
    measureChildren(widthMeasureSpec, heightMeasureSpec);
  }
}
