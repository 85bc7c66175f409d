/*
 * Caps the measured width of a LinearLayout at a pixel value. The three-argument and two-argument
 * constructors read that value from styled attributes, and the context-only constructor sets it to
 * 0. The cap is applied only after normal measurement has finished.
 */
package com.google.android.libraries.view.toast.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.libraries.view.toast.o;

/** A LinearLayout whose measured width is capped by a styled maximum width (0 means no cap). */
public class MaxWidthLinearLayout extends LinearLayout {

    private int maxWidth;

    public MaxWidthLinearLayout(Context context) {
        super(context);
        this.maxWidth = 0;
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, o.a);
        // getDimensionPixelSize converts the attribute to whole pixels. If the attribute is
        // absent, it falls back to 0, which leaves the width uncapped.
        this.maxWidth = obtainStyledAttributes.getDimensionPixelSize(o.b, 0);
        obtainStyledAttributes.recycle();
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, o.a);
        this.maxWidth = obtainStyledAttributes.getDimensionPixelSize(o.b, 0);
        obtainStyledAttributes.recycle();
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Only the final width is clamped; height and the children's measured sizes stay as
        // super.onMeasure left them. With maxWidth 300, a measured 420 becomes 300 and a measured
        // 250 is kept.
        if (this.maxWidth != 0 && getMeasuredWidth() > this.maxWidth) {
            setMeasuredDimension(this.maxWidth, getMeasuredHeight());
        }
    }
}
