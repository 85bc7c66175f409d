/*
 * ViewGroup that places its single content view in a band along the bottom edge, sized from
 * ViewportInsets, and then asks the ScaleCalculator to recompute meters per pixel. Each layout
 * pass rebuilds the insets from the context and the current value of sizeSupplier, so
 * configuration or size changes take effect on the next layout. content must be assigned before
 * the first layout, or onLayout throws NullPointerException.
 */
package com.google.android.apps.gmm.offline.select;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.a.cu;

@SuppressLint("ViewConstructor")
public final class OfflineViewfinderView extends ViewGroup {
    @f.a.a_2
    public View content;
    private final ScaleCalculator scaleTracker;
    private final cu<Integer> sizeSupplier;

    public OfflineViewfinderView(Context context, ScaleCalculator scaleTracker, cu<Integer> sizeSupplier) {
        super(context);
        if (scaleTracker == null) {
            throw new NullPointerException();
        }
        this.scaleTracker = scaleTracker;
        if (sizeSupplier == null) {
            throw new NullPointerException();
        }
        this.sizeSupplier = sizeSupplier;
    }

    @Override
    protected final void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(widthSpec, heightSpec);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ViewportInsets insets = ViewportInsets.forContext(getContext(), this.sizeSupplier.a().intValue());
        // When orientation is 1 the band's upper limit comes from landscapeBottomInset, otherwise
        // from portraitBottomInset.
        int bottomInset = insets.orientation == 1 ? insets.landscapeBottomInset : insets.portraitBottomInset;
        View v = this.content;
        if (v == null) {
            throw new NullPointerException();
        }
        // 1073741824 is MeasureSpec.EXACTLY; width is right minus twice leftInset, and height is
        // the gap between the chosen inset and bottomInset, e.g. 150 and 60 give 90 px.
        v.measure(View.MeasureSpec.makeMeasureSpec((right - insets.leftInset) - insets.leftInset, 1073741824), View.MeasureSpec.makeMeasureSpec(bottomInset - insets.bottomInset, 1073741824));
        v.layout(insets.leftInset, bottom - bottomInset, right - insets.leftInset, bottom - insets.bottomInset);
        // Recalculating after layout lets the scale reflect the new geometry.
        this.scaleTracker.recalculate();
    }
}
