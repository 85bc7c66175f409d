/*
 * Implements a bottom sheet as a RecyclerView whose exposed height, sheetHeight, is measured up
 * from the view's bottom edge and kept between min(minExposurePixels, view height) and the view
 * height. setPeekHeight and scrollToOffset pass requests through clampHeight, which first asks the
 * SheetSnapController for a snap offset, then animate with SheetAnimator; an unmeasured view takes
 * the height at once instead. Most height changes end in updateAccessibilityAndListeners, which
 * sets accessibility importance and notifies the registered HomePanelListeners. Drawing reads the
 * same sheetHeight to size the bottom-anchored background and to place and fade the shadow and
 * grippy, and touches above the sheet top fall through.
 */
package com.google.android.apps.gmm.home.views;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;
import android.support.v7.widget.el;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.mod.curvular.ModIcons;
import com.google.android.apps.gmm.home.panel.HomePanelListener;
import com.google.android.apps.gmm.home.panel.HomeState;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;

import f.meta.RuntimeMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeBottomSheetRecyclerView extends RecyclerView implements ExpandableSheet {
    /**
     * Runs on every intercepted event alongside RecyclerView's own interception; see
     * onInterceptTouchEvent.
     */
    private final GestureDetector interceptGestureDetector;
    private final List<HomePanelListener> listeners = new ArrayList();
    /**
     * Consulted by clampHeight and onSizeChanged for snap offsets; when null, heights are only
     * bounded, never snapped.
     */
    @RuntimeMarker
    public SheetSnapController sheetController;
    @RuntimeMarker
    private Drawable shadowDrawable;
    @RuntimeMarker
    private Drawable belowShadowDrawable;
    /**
     * Height in pixels of the shadow drawn under the top edge once the sheet fills the view and
     * its content is scrolled; 5dp.
     */
    private final int belowShadowHeight;
    @RuntimeMarker
    private Drawable grippyDrawable;
    /**
     * Picks the rounded-corner shadow resource and shifts the shadow down by shadowInset in
     * dispatchDraw.
     */
    private boolean useModShadow = false;
    private boolean showGrippy = false;
    private boolean hideShadowWhenCollapsed = false;
    private boolean hideShadowWhenFullyExpanded = false;
    /**
     * Starts at -1 so the first non-layout update after construction still reaches the listeners,
     * since clamped heights are never negative.
     */
    private int lastSheetHeight = -1;
    /**
     * Lower bound for sheetHeight, 48dp by default; restored from saved state as
     * SheetSavedState.maxOffset.
     */
    public int minExposurePixels;
    /**
     * Exposed height in pixels counted from the bottom edge: dispatchDraw puts the sheet top at
     * getBottom() - sheetHeight, and dispatchTouchEvent passes on touches above getHeight() -
     * sheetHeight.
     */
    public int sheetHeight;
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/home/views/HomeBottomSheetRecyclerView");
    @RuntimeMarker
    public Animator animator;
    /**
     * 8dp offset applied to the rounded shadow's bounds only.
     */
    private final int shadowInset;
    @RuntimeMarker
    private GestureDetector gestureDetector;
    /**
     * Decided once on each ACTION_DOWN and reused for the rest of that gesture, so a drag that
     * leaves the sheet keeps its original routing.
     */
    private boolean touchAboveSheet;
    public final cu layoutManager;

    public HomeBottomSheetRecyclerView(Context context, @RuntimeMarker AttributeSet attrs) {
        super(context, attrs);
        // With density 2.0 this gives 96 pixels, and the sheet starts at that height.
        minExposurePixels = Math.round(context.getResources().getDisplayMetrics().density * 48.0F);
        sheetHeight = minExposurePixels;
        shadowInset = Math.round(context.getResources().getDisplayMetrics().density * 8.0F);
        interceptGestureDetector = new GestureDetector(context, new VerticalFlingDetector());
        // The layout manager is installed through super because this class's own setLayoutManager
        // always throws.
        layoutManager = new SheetLayoutManager(this, context);
        super.setLayoutManager(layoutManager);
        a(new TopSpacingDecoration(this));
        a(new BottomSpacingDecoration(this));
        belowShadowHeight = Math.round(context.getResources().getDisplayMetrics().density * 5.0F);
        // 393216 is ViewGroup.FOCUS_BLOCK_DESCENDANTS, so the view itself takes focus rather than
        // its children.
        setDescendantFocusability(393216);
        setFocusableInTouchMode(true);
    }

    @Override
    public final void setGestureDetector(@RuntimeMarker GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final void setShouldUseModShadow(boolean shouldUseModShadow) {
        // Only a change reloads the drawable and redraws; repeated calls with the same value do
        // nothing.
        if (useModShadow != shouldUseModShadow) {
            useModShadow = shouldUseModShadow;
            shadowDrawable = useModShadow ? getResources().getDrawable(R.drawable.expanding_scroll_view_shadow_rounded_corners) : getResources().getDrawable(R.drawable.expanding_scroll_view_shadow);
            invalidate();
        }

    }

    @Override
    public final void setShowGrippy(boolean showGrippy) {
        if (this.showGrippy != showGrippy) {
            this.showGrippy = showGrippy;
            invalidate();
        }

    }

    @Override
    public final boolean isExpanded() {
        // While a SheetAnimator runs, its target height is compared instead of the current one, so
        // the answer reflects where the sheet is heading; true means the height is at or below the
        // minimum exposure.
        return animator instanceof SheetAnimator ? ((SheetAnimator) animator).targetHeight <= Math.min(minExposurePixels, getHeight() != 0 ? getHeight() : Integer.MAX_VALUE) : sheetHeight <= Math.min(minExposurePixels, getHeight() != 0 ? getHeight() : Integer.MAX_VALUE);
    }

    @Override
    public final boolean isCollapsed() {
        // An unmeasured view counts as Integer.MAX_VALUE high, so this is false until layout.
        return sheetHeight >= (getHeight() != 0 ? getHeight() : Integer.MAX_VALUE);
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final int getExpandedHeight() {
        // Uses the recurring rule that a zero view height means unbounded: with 96px minimum and a
        // 1000px view this is 96, and before measurement it is also 96.
        return Math.min(minExposurePixels, getHeight() != 0 ? getHeight() : Integer.MAX_VALUE);
    }

    @Override
    public final int getCollapsedHeight() {
        return sheetHeight;
    }

    /**
     * Derives the height the content currently implies from the layout manager's h() result: no
     * children gives 0, -1 gives the minimum exposure, 0 gives the distance from the top of the
     * view returned by c(0) to the bottom, e.g. 1000 - 300 = 700; any other value gives the full
     * view height, or Integer.MAX_VALUE before measurement.
     */
    final int computeSheetLimit() {
        int computedSheetLimit = Integer.MAX_VALUE;
        if (getChildCount() == 0) {
            computedSheetLimit = 0;
        } else {
            int h = layoutManager.h();
            if (h == -1) {
                computedSheetLimit = Math.min(minExposurePixels, getHeight() != 0 ? getHeight() : Integer.MAX_VALUE);
            } else if (h == 0) {
                computedSheetLimit = getHeight() - layoutManager.c(h).getTop();
            } else if (getHeight() != 0) {
                computedSheetLimit = getHeight();
            }
        }

        return computedSheetLimit;
    }

    @Override
    public final void setPeekHeight(int peekHeight) {
        animateSheetTo(clampHeight(peekHeight), MotionInterpolators.STANDARD_INTERPOLATOR, false);
    }

    @Override
    public final void setMaxHeight(int maxHeight) {
        // When the clamped request already equals the content-derived limit, the height is stored
        // silently without touching the layout manager or listeners.
        maxHeight = clampHeight(maxHeight);
        int limit = computeSheetLimit();
        if (maxHeight == limit) {
            sheetHeight = limit;
        } else {
            sheetHeight = maxHeight;
            // Hands the negated height to the layout manager's e with 0 so content positioning
            // matches the new sheet height.
            layoutManager.e(0, -sheetHeight);
            updateAccessibilityAndListeners(false, false);
        }

    }

    @Override
    public final void updateHeightAfterScroll(int scrollDelta) {
        if (scrollDelta != 0) {
            int limit = computeSheetLimit();
            // Re-derives the height from the content after a scroll and bounds it, e.g. a limit of
            // 0 becomes the 96px minimum and Integer.MAX_VALUE becomes the view height; listeners
            // are told the change came from scrolling.
            sheetHeight = Math.max(Math.min(minExposurePixels, getHeight() != 0 ? getHeight() : Integer.MAX_VALUE), Math.min(getHeight() != 0 ? getHeight() : Integer.MAX_VALUE, limit));
            updateAccessibilityAndListeners(false, true);
        }

    }

    final boolean isContentScrolled() {
        int h = layoutManager.h();
        View topView;
        // True when h() is past 0, or when the view returned by c(h) has moved above the top edge.
        return h > 0 || (topView = layoutManager.c(h)) != null && topView.getTop() < 0;
    }

    @Override
    public final void notifyScrollState(int scrollState) {
        int panelState;
        // Scroll state 2 maps to expanded, 1 to collapsed and every other value to hidden before
        // each listener hears it.
        switch (scrollState) {
            case 2:
                panelState = HomeState.STATE_EXPANDED;
                break;
            case 1:
                panelState = HomeState.STATE_COLLAPSED;
                break;
            default:
                panelState = HomeState.STATE_HIDDEN;
                break;
        }

        Iterator listenerIterator = listeners.iterator();

        while (listenerIterator.hasNext()) {
            HomePanelListener listener = (HomePanelListener) listenerIterator.next();
            listener.onSizeChanged(panelState);
        }

    }

    @Override
    public final void scrollToOffset(int offset, boolean animated) {
        animateSheetTo(clampHeight(offset), MotionInterpolators.STANDARD_INTERPOLATOR, true);
    }

    /**
     * notifyOnUpdate is stored as the animator's userInitiated flag. A running SheetAnimator with
     * the same target and flag is left alone, and with no animator and the height already reached
     * nothing starts. Before measurement no animation can run, so the height is applied directly
     * and listeners are told at once.
     */
    protected final void animateSheetTo(int height, TimeInterpolator interpolator, boolean notifyOnUpdate) {
        if (getHeight() != 0) {
            if (animator != null || sheetHeight != height) {
                if (animator instanceof SheetAnimator) {
                    SheetAnimator animator = (SheetAnimator) this.animator;
                    if (animator.targetHeight == height && animator.userInitiated == notifyOnUpdate) {
                        return;
                    }
                }

                SheetAnimator sheetAnimator = new SheetAnimator(this, height, interpolator);
                sheetAnimator.userInitiated = notifyOnUpdate;
                sheetAnimator.start();
            }
        } else {
            sheetHeight = height;
            layoutManager.e(0, -sheetHeight);
            updateAccessibilityAndListeners(false, notifyOnUpdate);
        }

    }

    /**
     * Gives the target of a running SheetAnimator, or absent when no SheetAnimator is held in
     * animator.
     */
    final Optional<Integer> getPendingAnimatedHeight() {
        Object height;
        if (animator instanceof SheetAnimator) {
            Integer targetOffset = ((SheetAnimator) animator).targetHeight;
            height = Optional.of(targetOffset);
        } else {
            height = Optional.absent();
        }

        return (Optional) height;
    }

    @Override
    public final void addListener(HomePanelListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void removeListener(HomePanelListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean handled = super.onInterceptTouchEvent(ev);
        // The detector is called first so it sees every event; interception is claimed only when
        // both it and RecyclerView report true.
        handled = interceptGestureDetector.onTouchEvent(ev) && handled;
        return handled;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = false;
        // Gestures that start above the visible part of the sheet are left to the views underneath.
        if (ev.getAction() == 0) {
            touchAboveSheet = ev.getY() < (float) (getHeight() - sheetHeight);
        }

        // Touches inside the sheet stop any running animation so the finger takes over, feed the
        // optional external detector and are always reported handled; touches above return false
        // so the views beneath get them.
        if (!touchAboveSheet) {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }

            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(ev);
            }

            super.dispatchTouchEvent(ev);
            handled = true;
        }

        return handled;
    }

    /**
     * Snaps first, then bounds the result to [min(minExposurePixels, view height), view height].
     * With a 96px minimum and 1000px view, 1200 becomes 1000 and 50 becomes 96; before measurement
     * no snapping happens and only the lower bound applies.
     */
    private int clampHeight(int height) {
        if (getHeight() != 0 && sheetController != null) {
            Optional<Integer> snap = sheetController.findSnapOffset(height);
            if (snap.isPresent()) {
                height = snap.get();
            }
        }

        return Math.max(Math.min(minExposurePixels, getHeight() != 0 ? getHeight() : Integer.MAX_VALUE), Math.min(getHeight() != 0 ? getHeight() : Integer.MAX_VALUE, height));
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Re-applies the current height through setMaxHeight after layout when content exists, P
        // is 0 and nothing is animating, unless a snap controller is set and the sheet already
        // fills the view.
        if (isLaidOut() && getChildCount() > 0 && P == 0 && animator == null && (sheetHeight < (getHeight() != 0 ? getHeight() : Integer.MAX_VALUE) || sheetController == null)) {
            setMaxHeight(sheetHeight);
        }

    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posts i to run after this size change.
        post(this::i);
        if (isLaidOut()) {
            // If the view shrank below the sheet and the content is not scrolled, the sheet is cut
            // to the new height and HeightSyncRunnable is posted.
            if (sheetHeight > h && !isContentScrolled()) {
                sheetHeight = h;
                post(new HeightSyncRunnable(this));
            } else if (oldh != 0 && oldh < h && sheetHeight == oldh) {
                sheetHeight = h;
                post(new IdleHeightSyncRunnable(this));
            } else if (getChildCount() > 0) {
                if (sheetController != null) {
                    SheetSnapController controller = sheetController;
                    HomeBottomSheetRecyclerView sheet = controller.sheet;
                    // Otherwise the controller's current snap target is re-applied through
                    // setMaxHeight, except when that target equals the full view height.
                    if (sheet != null && controller.snapTarget.isPresent() && controller.snapTarget.get().getOffset() != (sheet.getHeight() != 0 ? sheet.getHeight() : Integer.MAX_VALUE)) {
                        sheet.setMaxHeight(controller.snapTarget.get().getOffset());
                    }
                }
            }

            updateAccessibilityAndListeners(true, false);
        } else if (h != 0) {
            // Before the first layout only the upper bound is enforced, so the sheet never exceeds
            // the new height.
            sheetHeight = Math.min(sheetHeight, h);
            if (sheetController != null) {
                sheetController.findSnapOffset(sheetHeight);
            }

            updateAccessibilityAndListeners(true, false);
        }

    }

    @Override
    public final void setLayoutManager(@RuntimeMarker el layout) {
        throw new UnsupportedOperationException("HomeBottomSheetView sets its own LayoutManager in its constructor. Do not override it.");
    }

    /**
     * isLayoutPass forces listener notification even when the height is unchanged; fromScrollDelta
     * is passed through to onVisibilityChanged.
     */
    final void updateAccessibilityAndListeners(boolean isLayoutPass, boolean fromScrollDelta) {
        int currentSheetHeight = sheetHeight;
        // Importance 1 is IMPORTANT_FOR_ACCESSIBILITY_YES and 2 is NO, so a sheet at or below the
        // minimum exposure is hidden from accessibility services.
        if (currentSheetHeight > Math.min(minExposurePixels, getHeight() != 0 ? getHeight() : Integer.MAX_VALUE)) {
            setImportantForAccessibility(1);
        } else {
            setImportantForAccessibility(2);
        }
        if (isLayoutPass || lastSheetHeight != currentSheetHeight) {
            Iterator listenerIterator = listeners.iterator();

            while (listenerIterator.hasNext()) {
                HomePanelListener listener = (HomePanelListener) listenerIterator.next();
                listener.onVisibilityChanged(fromScrollDelta);
            }

            lastSheetHeight = currentSheetHeight;
        }

    }

    @Override
    public final void setBackground(@RuntimeMarker Drawable background) {
        if (background != null) {
            // Wraps the background in a bottom-gravity ScaleDrawable that scales height only, so
            // updateBackgroundLevel can make it exactly as tall as the exposed sheet.
            super.setBackground(new ScaleDrawable(background, 80, 0.0F, 1.0F));
            updateBackgroundLevel();
        } else {
            super.setBackground(null);
        }

    }

    @Override
    public final void setBackgroundDrawable(Drawable background) {
        // A null background is ignored here, leaving the current background in place, unlike
        // setBackground.
        if (background != null) {
            super.setBackgroundDrawable(new ScaleDrawable(background, 80, 0.0F, 1.0F));
            updateBackgroundLevel();
        }

    }

    private void updateBackgroundLevel() {
        Drawable backgroundDrawable = getBackground();
        if (backgroundDrawable != null) {
            // Level is the exposed fraction times 10000: a 1000px view with sheetHeight 400 gives
            // level 4000, so the bottom-anchored background is drawn 400px tall; an unmeasured
            // view gives level 0.
            backgroundDrawable.setLevel(Math
                    .round(10000.0F * (getHeight() != 0 ? (float) sheetHeight / (float) getHeight() : 0.0F)));
        }
    }

    @Override
    public final void setHideShadowWhenCollapsed(boolean hideShadowWhenCollapsed) {
        this.hideShadowWhenCollapsed = hideShadowWhenCollapsed;
        invalidate();
    }

    @Override
    public final void setHideShadowWhenFullyExpanded() {
        hideShadowWhenFullyExpanded = true;
        invalidate();
    }

    /**
     * Loaded lazily with the same choice as setShouldUseModShadow, so the first draw gets the
     * right variant even if that setter never ran.
     */
    private Drawable getShadowDrawable() {
        if (shadowDrawable == null) {
            shadowDrawable = useModShadow ? getResources().getDrawable(R.drawable.expanding_scroll_view_shadow_rounded_corners) : getResources().getDrawable(R.drawable.expanding_scroll_view_shadow);
        }

        return shadowDrawable;
    }

    private Drawable getGrippyDrawable() {
        if (grippyDrawable == null) {
            grippyDrawable = com.google.android.libraries.curvular.j.b_2.a(ModIcons.grippyIcon,
                    com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300)).a(getContext());
        }

        return grippyDrawable;
    }

    @Override
    public final void draw(Canvas c) {
        // The level must be refreshed before super.draw because sheetHeight can change between
        // frames without a background change.
        updateBackgroundLevel();
        super.draw(c);
    }

    @Override
    protected final void dispatchDraw(Canvas c) {
        // Draws in order: top shadow, resized background, children, below-edge shadow, grippy, so
        // the shadow sits above the sheet top and the grippy over the content.
        int sheetTop = getBottom() - sheetHeight;
        float shadowAlpha = 0.0F;
        if (getBackground() != null) {
            // With neither hide flag set the shadow is fully opaque; it is only drawn at all when
            // a background exists.
            if (!hideShadowWhenCollapsed && !hideShadowWhenFullyExpanded) {
                shadowAlpha = 1.0F;
            } else {
                int currentSheetHeight = sheetHeight;
                int collapsedHeight = Math.min(minExposurePixels, getHeight() != 0 ? getHeight() : Integer.MAX_VALUE);
                int collapsedHeightWithShadow = collapsedHeight + getShadowDrawable().getIntrinsicHeight();
                int fullyExpandedHeight = getHeight() != 0 ? getHeight() : Integer.MAX_VALUE;
                int fullyExpandedHeightWithShadow = fullyExpandedHeight - Math
                        .round(getContext().getResources().getDisplayMetrics().density * 48.0F);
                // Fade the shadow in and out near the collapsed and fully expanded positions.
                if (currentSheetHeight < collapsedHeightWithShadow && hideShadowWhenCollapsed) {
                    if (currentSheetHeight > collapsedHeight) {
                        if (collapsedHeight != collapsedHeightWithShadow) {
                            // Fades in over the shadow's own height above the minimum: with a 96px
                            // minimum and a 20px shadow, sheetHeight 106 gives alpha 0.5, and at
                            // or below 96 it stays 0.
                            shadowAlpha = (float) (currentSheetHeight - collapsedHeight) / (float) (collapsedHeightWithShadow - collapsedHeight);
                        }
                    }
                } else if (currentSheetHeight > fullyExpandedHeightWithShadow) {
                    if (!hideShadowWhenFullyExpanded) {
                        shadowAlpha = 1.0F;
                    } else if (currentSheetHeight < fullyExpandedHeight) {
                        if (fullyExpandedHeight != fullyExpandedHeightWithShadow) {
                            // Fades out over the top 48dp: with a 1000px view at density 2 the
                            // band starts at 904, so sheetHeight 952 gives 48 / 96 = 0.5 and a
                            // full-height sheet gives 0.
                            shadowAlpha = (float) (fullyExpandedHeight - currentSheetHeight) / (float) (fullyExpandedHeight - fullyExpandedHeightWithShadow);
                        }
                    }
                } else {
                    shadowAlpha = 1.0F;
                }
            }
        }

        if (shadowAlpha > 0.0F) {
            getShadowDrawable().setAlpha(Math.round(shadowAlpha * 255.0F));
            if (useModShadow) {
                // The rounded variant is shifted down by shadowInset so its bottom overlaps the
                // sheet top.
                getShadowDrawable().setBounds(getLeft(), sheetTop - getShadowDrawable().getIntrinsicHeight() + shadowInset, getRight(), sheetTop + shadowInset);
            } else {
                getShadowDrawable().setBounds(getLeft(), sheetTop - getShadowDrawable().getIntrinsicHeight(), getRight(), sheetTop);
            }

            getShadowDrawable().draw(c);
        }

        Drawable background = getBackground();
        if (background != null) {
            background.draw(c);
        }

        super.dispatchDraw(c);
        // Shown only when the sheet fills the view and its content has scrolled under the top
        // edge.
        if (sheetHeight >= (getHeight() != 0 ? getHeight() : Integer.MAX_VALUE) && isContentScrolled()) {
            if (belowShadowDrawable == null) {
                belowShadowDrawable = getResources().getDrawable(R.drawable.generic_below_shadow);
            }

            belowShadowDrawable.setBounds(getLeft(), getTop(), getRight(), getTop() + belowShadowHeight);
            if (belowShadowDrawable == null) {
                belowShadowDrawable = getResources().getDrawable(R.drawable.generic_below_shadow);
            }

            belowShadowDrawable.draw(c);
        }

        if (showGrippy) {
            Drawable grippy = getGrippyDrawable();
            int currentSheetHeight = sheetHeight;
            int fullyExpandedHeight = getHeight() != 0 ? getHeight() : Integer.MAX_VALUE;
            int collapsedHeight = fullyExpandedHeight - Math
                    .round(getContext().getResources().getDisplayMetrics().density * 48.0F);
            // Same 48dp band as the shadow: fully opaque up to height - 48dp, then linear to 0 at
            // full height, e.g. 0.5 halfway through the band.
            float grippyAlpha = currentSheetHeight <= collapsedHeight ? 1.0F : (currentSheetHeight < fullyExpandedHeight ? (fullyExpandedHeight != collapsedHeight ? (float) (fullyExpandedHeight - currentSheetHeight) / (float) (fullyExpandedHeight - collapsedHeight) : 0.0F) : 0.0F);
            grippy.setAlpha(Math.round(255.0F * grippyAlpha));
            int grippyX = (getRight() - getLeft()) / 2;
            // The grippy is centred horizontally and placed 8dp below the sheet top.
            int grippyY = sheetTop + Math.round(getContext().getResources().getDisplayMetrics().density * 8.0F);
            getGrippyDrawable().setBounds(grippyX - getGrippyDrawable().getIntrinsicWidth() / 2, grippyY, grippyX + getGrippyDrawable().getIntrinsicWidth() / 2, grippyY + getGrippyDrawable().getIntrinsicHeight());
            getGrippyDrawable().draw(c);
        }

    }

    @Override
    public final void setMinExposurePixels(int pixels) {
        minExposurePixels = pixels;
        // Raising the minimum above the current height pushes the sheet up to it; otherwise only
        // accessibility and listeners are refreshed.
        if (sheetHeight < Math.min(minExposurePixels, getHeight() != 0 ? getHeight() : Integer.MAX_VALUE)) {
            setMaxHeight(Math.min(minExposurePixels, getHeight() != 0 ? getHeight() : Integer.MAX_VALUE));
        } else {
            updateAccessibilityAndListeners(true, false);
        }

    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        // A sheet that fills the view is saved as Integer.MAX_VALUE, so on restore it clamps to
        // whatever the new view height is.
        int offset = sheetHeight < (getHeight() != 0 ? getHeight() : Integer.MAX_VALUE) ? sheetHeight : Integer.MAX_VALUE;
        return new SheetSavedState(super.onSaveInstanceState(), offset, minExposurePixels);
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable state) {
        if (state != null) {
            if (state instanceof SheetSavedState) {
                SheetSavedState savedState = (SheetSavedState) state;
                super.onRestoreInstanceState(savedState.superState);
                // The saved maxOffset restores minExposurePixels before clamping, because
                // clampHeight's lower bound depends on it.
                minExposurePixels = savedState.maxOffset;
                sheetHeight = clampHeight(savedState.offset);
            } else {
                // Any other Parcelable is logged and the superclass is restored with null.
                Logger.logMessage("An unsupported saved state Parcelable was passed to HomeBottomSheetRecyclerView: %s", state);
                super.onRestoreInstanceState(null);
            }
        }

    }

    private HomeBottomSheetRecyclerView(Context context, @RuntimeMarker AttributeSet attrs, byte flag) {
        this(context, attrs);
    }
}
