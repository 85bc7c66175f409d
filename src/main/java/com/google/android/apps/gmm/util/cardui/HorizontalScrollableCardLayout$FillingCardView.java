/*
 * CardView that sizes itself to its largest child plus its own padding. Each child is measured
 * against the card's spec. In a dimension whose mode is EXACTLY, the child is forced to the spec
 * size minus padding, never below zero. Otherwise getChildMeasureSpec combines the spec with the
 * child's own layout params. The reported size is the widest and tallest child footprint, margins
 * included, plus padding.
 */
package com.google.android.apps.gmm.util.cardui;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class HorizontalScrollableCardLayout$FillingCardView extends CardView {
    public HorizontalScrollableCardLayout$FillingCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Exact specs make children fill the padded area; otherwise the card wraps its largest child.
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is totalled once and reused both to shrink the child specs and to grow the final
        // size.
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int maxChildHeight = 0;
        int maxChildWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The cast requires every child to carry MarginLayoutParams, or it throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // 1073741824 is MeasureSpec.EXACTLY (1 << 30). For example, an exact width of 300 with
            // padding of 8 + 8 gives the child an exact width of 284.
            int childWidthSpec = View.MeasureSpec.getMode(widthMeasureSpec) == 1073741824
                    ? View.MeasureSpec.makeMeasureSpec(
                            Math.max(View.MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding, 0), 1073741824)
                    : ViewGroup.getChildMeasureSpec(widthMeasureSpec, horizontalPadding, lp.width);
            int childHeightSpec = View.MeasureSpec.getMode(heightMeasureSpec) == 1073741824
                    ? View.MeasureSpec.makeMeasureSpec(
                            Math.max(View.MeasureSpec.getSize(heightMeasureSpec) - verticalPadding, 0), 1073741824)
                    : ViewGroup.getChildMeasureSpec(heightMeasureSpec, verticalPadding, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            // Each child's footprint includes its margins, which are added after measuring.
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = lp.bottomMargin + (child.getMeasuredHeight() + lp.topMargin);
            maxChildWidth = Math.max(maxChildWidth, childWidth);
            maxChildHeight = Math.max(maxChildHeight, childHeight);
        }
        // With no children, both maxima stay 0, so the card measures to its padding alone.
        setMeasuredDimension(maxChildWidth + horizontalPadding, maxChildHeight + verticalPadding);
    }
}
