/*
 * A frame layout that acts as a side panel card whose visible width, currentWidth, can move
 * between a collapsed exposure and the full width of its collapsible child. onLayout clamps
 * currentWidth into that range and shifts the collapsible child so that only currentWidth pixels
 * of it show from the leading edge. It also places an optional close button against that edge.
 * animateToWidth starts a SidePanelAnimator, whose update listener moves the same views frame by
 * frame between layouts. Layout listeners are notified each time the width is applied, and the
 * collapsed flag survives save and restore through SidePanelSavedState.
 */
package com.google.android.apps.gmm.base.views.sidepanel;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.layout.LayoutCard;
import com.google.android.apps.gmm.base.layout.LayoutListener;
import com.google.android.apps.gmm.base.layouts.search.SearchOmniboxLayout;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class CollapsibleSidePanelView extends FrameLayout
    implements LayoutCard
{

    public CollapsibleSidePanelView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public CollapsibleSidePanelView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
    }

    @Override
    public final int getOffset() {
        // currentWidth starts at Integer.MAX_VALUE as an unset marker. Before the first layout
        // that marker reads as 0, while a width set earlier, for example by restore, is returned.
        if (laidOut || currentWidth != 0x7fffffff) {
            return currentWidth;
        } else {
            return 0;
        }
    }

    @Override
    public final void addListener(LayoutListener layoutlistener) {
        listeners.add(layoutlistener);
    }

    @Override
    public final void removeListener(LayoutListener layoutlistener) {
        listeners.remove(layoutlistener);
    }

    /**
     * While an animation is running this answers for its target, so a panel halfway through
     * collapsing already counts as collapsed.
     */
    public final boolean isCollapsed() {
        if (animator == null) {
            return currentWidth == collapsedExposurePixels;
        } else {
            return animator.targetWidth == collapsedExposurePixels;
        }
    }

    public final void animateToWidth(int width, TimeInterpolator timeinterpolator) {
        // Nothing happens if an animation toward the same width is already running. If the panel
        // already sits at the requested width, any animation heading elsewhere is cancelled and
        // dropped. Otherwise a new animator starts, and its start listener cancels and replaces
        // the old one.
        if (animator == null || animator.targetWidth != width) {
            if (currentWidth == width) {
                if (animator != null) {
                    animator.cancel();
                    animator = null;
                }
            } else {
                (new SidePanelAnimator(this, width, timeinterpolator)).start();
                return;
            }
        }
    }

    /**
     * The result is the smaller of the panel and child widths, but never below the collapsed
     * exposure. Example: panel 400, child 320, exposure 48 gives 320. Before layout, or with no
     * child, Integer.MAX_VALUE is returned so that clamping against it has no effect.
     */
    public final int computeMaxWidth() {
        View view;
        if (collapsibleViewId == -1) {
            view = getChildAt(0);
        } else {
            view = findViewById(collapsibleViewId);
        }
        if (laidOut && view != null) {
            return Math.max(Math.min(getWidth(), view.getWidth()), collapsedExposurePixels);
        } else {
            return 0x7fffffff;
        }
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Captured before laidOut flips, so close button placement can tell the first pass from
        // later ones.
        boolean firstLayout = !laidOut;
        laidOut = true;
        View firstChild = getChildAt(0);
        if (firstChild != null) {
            // The first child is laid out at its measured size at the origin; when it is also the
            // collapsible view, it is laid out again below at its shifted position.
            firstChild.layout(0, 0, firstChild.getMeasuredWidth(), firstChild.getMeasuredHeight());
            View collapsibleView;
            if (collapsibleViewId == -1) {
                collapsibleView = getChildAt(0);
            } else {
                collapsibleView = findViewById(collapsibleViewId);
            }
            if (collapsibleView != null) {
                int measuredWidth = collapsibleView.getMeasuredWidth();
                int minWidth = collapsedExposurePixels;
                // Clamped first to the child's measured width, then raised to the exposure, so the
                // exposure wins if it is larger. Example: child 320, exposure 48, unset MAX_VALUE
                // gives 320; a width of 10 gives 48.
                currentWidth = Math.min(currentWidth, measuredWidth);
                currentWidth = Math.max(currentWidth, minWidth);
                // Listeners hear about every layout pass, even when the width did not change.
                notifyListeners();
                int viewLeft;
                int viewRight;
                // Right-to-left layout direction.
                if ((0xc0 & getContext().getResources().getConfiguration().screenLayout) == 128) {
                    // Right-to-left: the child's left edge sits currentWidth pixels in from the
                    // right, and the rest of it extends past that side.
                    viewLeft = right - currentWidth;
                    viewRight = viewLeft + collapsibleView.getMeasuredWidth();
                } else {
                    // Left-to-right: the child's right edge sits at currentWidth and the rest
                    // hangs off the left. Example: measured 320 and currentWidth 48 gives left
                    // -272, right 48.
                    viewRight = currentWidth;
                    viewLeft = viewRight - collapsibleView.getMeasuredWidth();
                }
                collapsibleView.layout(viewLeft, 0, viewRight, collapsibleView.getMeasuredHeight());
                View closeButton;
                if (closeButtonViewId != -1) {
                    closeButton = findViewById(closeButtonViewId);
                } else {
                    closeButton = null;
                }
                if (closeButton != null) {
                    // The button's vertical center is half the 48dp offset plus the omnibox
                    // content inset. The density scale is then added and half the button height
                    // subtracted to get its top.
                    int closeButtonCenter = offsetDimension.getPixelOffset(getContext()) / 2 + SearchOmniboxLayout.contentInsets.getPixelSize(getContext());
                    // The shared style config is created on first use if nothing has created it
                    // yet.
                    if (AppStyleConfig.instance == null) {
                        AppStyleConfig.instance = new AppStyleConfig(false);
                    }
                    int closeButtonTop = closeButtonCenter + (int)AppStyleConfig.instance.getDensityScale(getContext()) - closeButton.getMeasuredHeight() / 2;
                    // 5dp as a complex dimension value.
                    DimensionValue insetDimension = new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281);
                    Context context = getContext();
                    int insetPixels = TypedValue.complexToDimensionPixelSize(insetDimension.value, context.getResources().getDisplayMetrics());
                    // On the first layout, or with no animation running, the button is placed from
                    // the edges computed above. During an animation its current horizontal
                    // position is kept, relative to left, so that layout does not undo the update
                    // listener's offsets.
                    if (firstLayout || animator == null) {
                        // When collapsed, the button sits inside the exposed strip, flush with the
                        // panel's open edge.
                        if (isCollapsed()) {
                            if ((0xc0 & getContext().getResources().getConfiguration().screenLayout) == 128) {
                                viewRight = viewLeft + closeButton.getMeasuredWidth();
                            } else {
                                viewLeft = viewRight - closeButton.getMeasuredWidth();
                            }
                        } else
                        if ((0xc0 & getContext().getResources().getConfiguration().screenLayout) == 128) {
                            // When expanded, the button sits outside the open edge and overlaps
                            // the panel by the 5dp inset. This matches the end position used by
                            // the update listener when its fraction is 1.
                            int closeButtonRight = viewLeft + insetPixels;
                            viewLeft = closeButtonRight - closeButton.getMeasuredWidth();
                            viewRight = closeButtonRight;
                        } else {
                            viewLeft = viewRight - insetPixels;
                            viewRight = viewLeft + closeButton.getMeasuredWidth();
                        }
                    } else {
                        viewLeft = closeButton.getLeft() - left;
                        viewRight = viewLeft + closeButton.getMeasuredWidth();
                        closeButtonTop -= top;
                    }
                    closeButton.layout(viewLeft, closeButtonTop, viewRight, closeButton.getMeasuredHeight() + closeButtonTop);
                }
            }
        }
    }

    /**
     * Called after each layout pass and after each animation frame that changes the width.
     */
    final void notifyListeners() {
        for (LayoutListener listener : listeners) {
            listener.onLayoutChanged();
        }
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        // Only the collapsed flag is saved; the exact width is recomputed on restore.
        return new SidePanelSavedState(super.onSaveInstanceState(), isCollapsed());
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable parcelable) {
        SidePanelSavedState savedState = (SidePanelSavedState)parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        int width;
        // A non-collapsed restore asks for the maximum width. Before the first layout that is
        // Integer.MAX_VALUE, so the next onLayout clamps it to the child's width.
        if (savedState.collapsed) {
            width = collapsedExposurePixels;
        } else {
            width = computeMaxWidth();
        }
        currentWidth = width;
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final boolean isCollapsible() {
        return true;
    }

    @Nullable
    public SidePanelAnimator animator;
    // 48dp as a complex dimension value.
    private static final Dimension offsetDimension = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
    public final List<LayoutListener> listeners = new ArrayList<>();
    /**
     * Integer.MAX_VALUE marks the width as not yet set.
     */
    public int currentWidth = 0x7fffffff;
    public int collapsedExposurePixels = 0;
    /**
     * -1 means the first child is the collapsible view.
     */
    public int collapsibleViewId = -1;
    /**
     * -1 means the panel has no close button.
     */
    public int closeButtonViewId = -1;
    public boolean laidOut = false;

}
