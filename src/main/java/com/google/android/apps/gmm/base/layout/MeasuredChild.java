package com.google.android.apps.gmm.base.layout;

import android.graphics.Rect;
import android.view.View;

/**
 * Holds measurement information for a single child view.
 */
public final class MeasuredChild<T extends View> {
    /** The rectangle within the parent where this view will be placed. */
    public final Rect bounds = new Rect();

    /** The view managed by this MeasuredChild. */
    public T view;

    public final int slot;

    public boolean visible;

    MeasuredChild(int slot) {
        this.slot = slot;
    }

    /** Measure {@link #view} and store the result in {@link #bounds}. */
    public final void measure(int width, int widthMode, int height, int heightMode) {
        this.view.measure(View.MeasureSpec.makeMeasureSpec(width, widthMode),
            View.MeasureSpec.makeMeasureSpec(height, heightMode));
        // Bounds start at the origin with the measured size. place() moves them later.
        this.bounds.set(0, 0, this.view.getMeasuredWidth(), this.view.getMeasuredHeight());
    }

    /** Place {@link #view} using {@link #bounds} as the desired location within its parent. */
    public final void layout() {
        this.view.layout(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
    }

    /** Moves {@link #bounds} to the given offset, measured from {@code right} when mirrored. */
    public final void place(int x, int y, int right, boolean mirrored) {
        if (mirrored) {
            // Mirrored x counts from the right edge. With right=100, x=10 and width 30, the left
            // edge becomes 60, so the right edge is 90, 10 in from the parent's right.
            x = (right - x) - this.bounds.width();
            // The width and height are read before set(), so the size is kept.
            this.bounds.set(x, y, this.bounds.width() + x, y + this.bounds.height());
            return;
        }
        this.bounds.set(x, y, this.bounds.width() + x, y + this.bounds.height());
    }
}
