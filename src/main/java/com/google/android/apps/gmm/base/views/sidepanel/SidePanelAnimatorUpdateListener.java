/*
 * Applies each animation frame to the panel without a layout pass. It clamps the animated width
 * into the panel's range, shifts the collapsible view and the close button by offsets to match
 * that width, then notifies the panel's layout listeners. Frames whose value equals the current
 * width are skipped entirely.
 */
package com.google.android.apps.gmm.base.views.sidepanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class SidePanelAnimatorUpdateListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    SidePanelAnimatorUpdateListener(SidePanelAnimator sidePanelAnimator) {
        animator = sidePanelAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int animatedWidth = ((Integer)valueAnimator.getAnimatedValue()).intValue();
        CollapsibleSidePanelView panel = animator.panel;
        // Kept so the right-to-left branch can move the view by the change in width.
        int previousWidth = panel.currentWidth;
        if (previousWidth != animatedWidth) {
            panel.currentWidth = animatedWidth;
            int minWidth = panel.collapsedExposurePixels;
            // Before the first layout the maximum is Integer.MAX_VALUE, so only the lower bound
            // has any effect.
            int maxWidth = panel.computeMaxWidth();
            panel.currentWidth = Math.min(panel.currentWidth, maxWidth);
            panel.currentWidth = Math.max(panel.currentWidth, minWidth);
            View collapsibleView;
            final float fraction;
            final DimensionValue closeButtonSizeDim;
            final int closeButtonSizePx;
            View closeButton;
            if (panel.collapsibleViewId == -1) {
                collapsibleView = panel.getChildAt(0);
            } else {
                collapsibleView = panel.findViewById(panel.collapsibleViewId);
            }
            if (collapsibleView != null) {
                // Right-to-left layout direction.
                if ((0xc0 & panel.getContext().getResources().getConfiguration().screenLayout) == 128) {
                    // Right-to-left: the view moves left by as much as the width grew. Example:
                    // from 48 to 100 gives an offset of -52.
                    collapsibleView.offsetLeftAndRight(previousWidth - panel.currentWidth);
                } else {
                    // Left-to-right: the view moves so its right edge lands on currentWidth.
                    // Measuring from its actual right edge rather than the previous width means
                    // any earlier drift is corrected.
                    collapsibleView.offsetLeftAndRight(panel.currentWidth - collapsibleView.getRight());
                }
            }
            // The close button is only moved once layout has positioned it.
            if (panel.laidOut) {
                if (panel.closeButtonViewId != -1) {
                    closeButton = panel.findViewById(panel.closeButtonViewId);
                } else {
                    closeButton = null;
                }
                if (closeButton != null) {
                    // 0 when collapsed and 1 at full width. Example: exposure 48, max 320, current
                    // 184 gives 0.5.
                    fraction = ((float)panel.currentWidth - (float)panel.collapsedExposurePixels) / ((float)panel.computeMaxWidth() - (float)panel.collapsedExposurePixels);
                    // 5dp as a complex dimension value.
                    closeButtonSizeDim = new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281);
                    final Context context = panel.getContext();
                    closeButtonSizePx = TypedValue.complexToDimensionPixelSize(closeButtonSizeDim.value, context.getResources().getDisplayMetrics());
                    if ((0xc0 & panel.getContext().getResources().getConfiguration().screenLayout) == 128) {
                        closeButton.offsetLeftAndRight((int)((float)(panel.getRight() - panel.currentWidth) - (float)(closeButton.getWidth() - closeButtonSizePx) * fraction) - closeButton.getLeft());
                    } else {
                        // The button's outer edge lies (button width minus 5dp) times the fraction
                        // beyond the panel edge. At fraction 0 this is flush with the edge, and at
                        // 1 it overlaps by 5dp, matching onLayout. Example: width 40, inset 10,
                        // fraction 0.5 puts the edge 15 px out.
                        closeButton.offsetLeftAndRight((int)((float)panel.currentWidth + (float)(closeButton.getWidth() - closeButtonSizePx) * fraction) - closeButton.getRight());
                    }
                }
            }
            // Reached only when the width changed on this frame.
            panel.notifyListeners();
        }
    }

    private final SidePanelAnimator animator;
}
