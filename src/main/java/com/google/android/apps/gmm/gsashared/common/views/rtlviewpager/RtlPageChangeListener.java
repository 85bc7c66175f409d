package com.google.android.apps.gmm.gsashared.common.views.rtlviewpager;

import android.support.v4.view.au;

/**
 * Wraps a page change listener from a {@link RtlViewPager} so that the parameters passed to it
 * take into account any RTL layout adjustments.
 */
final class RtlPageChangeListener implements au {
  /** The original page change listener. */
  public final au delegate;

  /** The {@link RtlViewPager} whose events we will listen to. */
  private final RtlViewPager viewPager;

  RtlPageChangeListener(au delegate, RtlViewPager viewPager) {
    this.delegate = delegate;
    this.viewPager = viewPager;
  }

  @Override
  public final void a(int position, float positionOffset, int positionOffsetPixels) {
    // A zero pixel offset means the pager rests on a page. Only between pages is the position
    // shifted and the offsets flipped.
    boolean hasNonZeroPixelOffset = positionOffsetPixels != 0;
    delegate.a(
        getAdjustedPosition(position, hasNonZeroPixelOffset),
        getAdjustedPositionOffset(positionOffset, hasNonZeroPixelOffset),
        getAdjustedPositionOffsetPixels(positionOffsetPixels, hasNonZeroPixelOffset));
  }

  @Override
  public final void b(int position) {
    // A selected page has no offset, so only mirroring applies.
    delegate.b(getAdjustedPosition(position, false /* hasNonZeroPixelOffset */));
  }

  @Override
  public final void a(int state) {
    delegate.a(state);
  }

  /**
   * Returns an adjusted page index in the view pager taking into account whether or not the current
   * layout is RTL. For RTL layouts the index is mirrored and, when there is a non-zero pixel offset,
   * decreased by one (since {@code onPageScrolled} callbacks will return the lower of the two
   * indices when transitioning between pages).
   */
  private int getAdjustedPosition(int originalPosition, boolean hasNonZeroPixelOffset) {
    // Example with X_() returning 5: resting on raw 1 gives 3; scrolling from raw 1 toward 2 gives
    // 5 - 1 - 1 - 1 = 2, the lower of the mirrored pair 2 and 3.
    return viewPager.layoutDirection == RtlViewPager.LAYOUT_DIRECTION_RTL && viewPager.adapter != null
        ? viewPager.adapter.X_() - originalPosition - (hasNonZeroPixelOffset ? 1 : 0) - 1
        : originalPosition;
  }

  /**
   * Returns an adjusted page offset taking into account the current layout direction. For LTR
   * layouts, this is a no-op. For RTL layouts, this reverses the offset.
   */
  private float getAdjustedPositionOffset(float positionOffset, boolean hasNonZeroPixelOffset) {
    // Flips the fraction so it counts from the lower mirrored index. For example, 0.25 becomes
    // 0.75.
    return hasNonZeroPixelOffset && viewPager.layoutDirection == RtlViewPager.LAYOUT_DIRECTION_RTL
        && viewPager.adapter != null ? 1.0f - positionOffset : positionOffset;
  }

  /**
   * Returns an adjusted page offset in pixels taking into account the current layout direction. For
   * LTR layouts, this is a no-op. For RTL layouts, this reverses the offset in pixels.
   */
  private int getAdjustedPositionOffsetPixels(int positionOffsetPixels, boolean hasNonZeroPixelOffset) {
    // Flips against the pager width. For example, with width 1080, 270 pixels become 810.
    return hasNonZeroPixelOffset && viewPager.layoutDirection == RtlViewPager.LAYOUT_DIRECTION_RTL
        && viewPager.adapter != null ? viewPager.getWidth() - positionOffsetPixels : positionOffsetPixels;
  }
}
