/*
 * Moves a child view with the finger and ends the drag when the pointer reaches a target,
 * reporting the outcome to resultCallback. The target is either anchorView's centre or a bottom
 * corner of displayMetrics. onTouchEvent lazily creates a GestureDetector with
 * ShortlistableLongPressListener and forwards events to it. It moves draggedView while dragging is
 * true and calls endDrag on a drop, a release or a cancel. endDrag clears the drag state and
 * delivers the result once. onInterceptTouchEvent passes every event through onTouchEvent, and the
 * static builders bind long-press actions through ShortlistableAttributeHandler.
 */
package com.google.android.apps.gmm.personalplaces.planning.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.dq;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.i_2;
import com.google.android.libraries.curvular.g.j_2;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ShortlistableFrameLayout extends FrameLayout {
    /**
     * EMPTY_SPEC is passed to ed.a when collecting child views for hit testing.
     */
    public static final ck EMPTY_SPEC = new ck();
    /**
     * These pack 40 dp and 300 dp the same way as other dp constants: 40 × 128 = 5120 or 40 << 8 |
     * 1 = 10241, and 300 × 128 = 38400 or 300 << 8 | 1 = 76801.
     */
    private static final com.google.android.libraries.curvular.j.a_2 ANCHOR_PADDING = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
            ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241);
    private static final com.google.android.libraries.curvular.j.a_2 ANCHOR_RADIUS = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(300.0)
            ? (com.google.common.o.a_2.a(38400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 76801);
    /**
     * These pack 152 dp and 175 dp with the same two-branch encoding.
     */
    public static final com.google.android.libraries.curvular.j.a_2 BOTTOM_INSET = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(152.0)
            ? (com.google.common.o.a_2.a(19456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38913);
    private static final ec LONG_PRESS_HANDLER = new ShortlistableAttributeHandler();
    public static final com.google.android.libraries.curvular.j.a_2 TOP_INSET = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(175.0)
            ? (com.google.common.o.a_2.a(22400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 44801);
    @Nullable
    public View anchorView;
    public boolean anchorOnRight;
    public float downX;
    public float downY;
    public boolean dragging;
    @Nullable
    public View draggedView;
    public float dragOffsetX;
    public float dragOffsetY;
    @Nullable
    private GestureDetector gestureDetector;
    public android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
    @Nullable
    public ResultCallback<Boolean> resultCallback;
    @Nullable
    public ResultCallback<View> viewCallback;

    public static <T extends di> h_2 buildShortlistable(m... childNodes) {
        return new com.google.android.libraries.curvular.f.f_2(ShortlistableFrameLayout.class).a(childNodes);
    }

    public static <T extends di> ac<T> longPressWithCallback(@Nullable dq<di> callback) {
        return cm.a(ViewPropertyKey.ON_LONG_PRESS_ACTION, callback, LONG_PRESS_HANDLER);
    }

    public static <T extends di> ac<T> longPressWithDragAction(@Nullable dk action) {
        // A null action binds null rather than a binder.
        ShortlistableBinder binding = action != null ? new ShortlistableBinder(j_2.c(action)) : null;
        return cm.a(ViewPropertyKey.ON_LONG_PRESS_ACTION, binding, LONG_PRESS_HANDLER);
    }

    public ShortlistableFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * dragging is cleared first, so the parent is told it may intercept again, because intercept
     * is always false here. Haptic feedback plays only for an accepted drop with a pending
     * callback. Nulling the callback after one call means a later endDrag reports nothing.
     */
    public final void endDrag(boolean accepted) {
        this.dragging = false;
        boolean intercept = this.dragging;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(intercept);
        }
        this.draggedView = null;
        if (this.resultCallback != null && accepted) {
            performHapticFeedback(0);
        }
        if (this.resultCallback != null) {
            this.resultCallback.onResult(Boolean.valueOf(accepted));
            this.resultCallback = null;
        }
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean intercept) {
        if (intercept) {
            MotionEvent cancel = MotionEvent.obtain(0, 0, 3, 0.0f, 0.0f, 0);
            onTouchEvent(cancel);
        }
        super.requestDisallowInterceptTouchEvent(intercept);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent ev) {
        double distanceToAnchor;
        if (this.gestureDetector == null) {
            this.gestureDetector = new GestureDetector(getContext(), new ShortlistableLongPressListener(this));
        }
        // Outside a drag, a touch on any child collected by ed.a returns false at once, so the
        // gesture detector only sees touches on empty parts of this layout.
        if (!this.dragging) {
            List<View> childViews = new ArrayList<>();
            ed.a(this, EMPTY_SPEC, childViews);
            Rect childBounds = new Rect();
            int i = 0;
            int length = childViews.size();
            while (i < length) {
                View child = (View) childViews.get(i);
                child.getHitRect(childBounds);
                int[] childLocation = new int[2];
                child.getLocationOnScreen(childLocation);
                // getHitRect uses parent coordinates, so the rect is moved to the child's
                // on-screen position before comparing it with the raw, screen-relative touch
                // point.
                childBounds.offsetTo(childLocation[0], childLocation[1]);
                if (childBounds.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    return false;
                }
                i++;
            }
        }
        if (this.gestureDetector != null) {
            this.gestureDetector.onTouchEvent(ev);
        }
        boolean dropped = false;
        double centerX;
        double centerY;
        // With an anchorView, its on-screen centre is the target and the radius limit is infinite.
        // Otherwise the target is a bottom corner: x is 0 when anchorOnRight is set and
        // widthPixels otherwise, and the limit is ANCHOR_RADIUS in pixels.
        if (this.anchorView != null) {
            int[] anchorLocation = new int[2];
            this.anchorView.getLocationOnScreen(anchorLocation);
            centerX = (double) (anchorLocation[0] + (this.anchorView.getWidth() / 2));
            centerY = (double) (anchorLocation[1] + (this.anchorView.getHeight() / 2));
            distanceToAnchor = Double.POSITIVE_INFINITY;
        } else {
            centerX = (double) (this.anchorOnRight ? 0 : this.displayMetrics.widthPixels);
            centerY = (double) this.displayMetrics.heightPixels;
            Context context = getContext();
            distanceToAnchor = (double) TypedValue.complexToDimensionPixelSize(ANCHOR_RADIUS.a, context.getResources().getDisplayMetrics());
        }
        double diffFromAnchorX = ev.getRawX() - centerX;
        double diffFromAnchorY = ev.getRawY() - centerY;
        // A drop needs the pointer closer to the target than both the radius limit and the
        // press-down distance minus ANCHOR_PADDING. Suppose the press was 500 px away and the
        // padding resolves to 40 px: the drop fires under 460 px, or under the radius if that is
        // smaller. A press closer than the padding gives a negative threshold, so no drop fires.
        if (Math.hypot(diffFromAnchorX, diffFromAnchorY) < Math.min(distanceToAnchor, Math.hypot(this.downX - centerX, this.downY - centerY) - ((double) TypedValue.complexToDimensionPixelSize(ANCHOR_PADDING.a, getContext().getResources().getDisplayMetrics())))) {
            dropped = true;
        }
        // Action 1 is ACTION_UP, 2 is ACTION_MOVE and 3 is ACTION_CANCEL. A release ends the drag
        // with the drop result, a move inside the target ends it early as accepted, and a cancel
        // rejects it.
        switch (ev.getActionMasked()) {
            case 1:
                endDrag(dropped);
                break;
            case 2:
                if (this.dragging && this.draggedView != null) {
                    // The view's new position is its drag offset plus how far the finger has moved
                    // since press-down.
                    this.draggedView.setX(ev.getRawX() + this.dragOffsetX - this.downX);
                    this.draggedView.setY(ev.getRawY() + this.dragOffsetY - this.downY);
                    if (dropped) {
                        endDrag(dropped);
                        break;
                    }
                }
                break;
            case 3:
                endDrag(false);
                break;
        }
        // Once a touch reaches this point it is consumed, so later events of the gesture keep
        // arriving here.
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // dragging is read before onTouchEvent runs, so a drag that starts or ends during this
        // event does not change this event's answer.
        boolean result = this.dragging;
        onTouchEvent(ev);
        return result;
    }

    @Override
    public final void onViewAdded(View child) {
        super.onViewAdded(child);
        // Each added child gets an accessibility delegate bound to this layout.
        child.setAccessibilityDelegate(new ShortlistableAccessibilityDelegate(this));
    }

    /**
     * This plays haptic feedback and passes viewProperties.h and the view to the callback; a null
     * callback does nothing.
     */
    static final void performLongPress(dq callback, cy viewProperties, View view) {
        if (callback != null) {
            view.performHapticFeedback(0);
            callback.a(viewProperties.h, view);
        }
    }

    /**
     * The view model reaches the handler only when it is non-null.
     */
    static final void bindIfNonNull(i_2 actionHandler, di viewModel) {
        if (viewModel != null) {
            actionHandler.a(viewModel);
        }
    }
}
