/*
 * A vertical LinearLayout that, after the normal measure pass, re-measures its children so the
 * middle one is measured against the height the first and last leave. It acts only when it has
 * exactly three children and vertical orientation; in every other case, the plain LinearLayout
 * measurement stands.
 */
package com.google.android.apps.gmm.gsashared.module.criticreviews.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CriticReviewContainerLayout extends LinearLayout {
    public CriticReviewContainerLayout(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Measures the child with n3 as the height already used, then returns the new running total:
     * used height plus the child's top and bottom margins and measured height. For example, used
     * 40, margins 4 and 0, and height 20 give 64.
     */
    private final int measureStackedChild(final View view, final int n, final int n2, final int n3) {
        this.measureChildWithMargins(view, n, 0, n2, n3);
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
        return layoutParams.topMargin + view.getMeasuredHeight() + n3 + layoutParams.bottomMargin;
    }

    @Override
    protected final void onMeasure(final int n, final int n2) {
        super.onMeasure(n, n2);
        if (this.getChildCount() == 3 && this.getOrientation() == 1) {
            final int measureStackedChild = this.measureStackedChild(this.getChildAt(0), n, n2, 0);
            // Child 0 is measured with 0 used, then child 2 with child 0's total, then child 1
            // with both totals, so child 1 gets what is left. The last returned total is
            // discarded.
            this.measureStackedChild(this.getChildAt(1), n, n2, this.measureStackedChild(this.getChildAt(2), n, n2, measureStackedChild));
        }
    }
}
