/*
 * A LinearLayout that, before its normal measure pass, checks whether any action-button label has
 * wrapped past the height of a one-line label and, if so, shrinks every label's text. Labels are
 * found through the id exported by ActionButtonSpec, so the children are expected to contain a
 * TextView carrying that id.
 */
package com.google.android.apps.gmm.base.layouts.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionButtonContainerLayout extends LinearLayout {
    public ActionButtonContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Measures the first visible label without a width limit to get its one-line height; if any
    // label then comes out taller than that, every label is switched to a smaller text size.
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Used only as the counter of the text-shrinking loop below.
        int resetIndex = 0;
        int childcount = getChildCount();
        int index = 0;
        int desiredLineCount;
        while (true) {
            // With no visible child the reference height is zero, which skips the comparison and
            // measures normally.
            if (index >= childcount) {
                desiredLineCount = 0;
                break;
            }
            View child = getChildAt(index);
            // 8 is View.GONE; gone children are skipped here and in the height pass, while
            // invisible ones are still measured.
            if (child.getVisibility() == 8) {
                index++;
                continue;
            }
            TextView labelView = (TextView) child.findViewById(ActionButtonSpec.labelViewId);
            // If the first visible child has no label, measuring falls back to the default and no
            // text size is touched.
            if (labelView == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            // Lifting the max width lets the label lay out without the cap, so its measured height
            // serves as the one-line reference; the old cap is restored right after so later
            // passes measure under it again.
            int maxWidth = labelView.getMaxWidth();
            labelView.setMaxWidth(Integer.MAX_VALUE);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Despite the name this holds a pixel height, not a count; zero means no reference was
            // found.
            desiredLineCount = labelView.getMeasuredHeight();
            labelView.setMaxWidth(maxWidth);
            break;
        }
        if (desiredLineCount != 0) {
            int maxLabelHeight = 0;
            for (int i = 0; i < childcount; i++) {
                View child2 = getChildAt(i);
                if (child2.getVisibility() != 8) {
                    measureChild(child2, widthMeasureSpec, heightMeasureSpec);
                    TextView labelView2 = (TextView) child2.findViewById(ActionButtonSpec.labelViewId);
                    // Children without a label leave the running maximum unchanged.
                    maxLabelHeight = labelView2 != null ? Math.max(labelView2.getMeasuredHeight(), maxLabelHeight) : maxLabelHeight;
                }
            }
            // Example: a reference of 40px and one label measuring 80px after wrapping triggers
            // the shrink; if all labels measure 40px, sizes stay as they are.
            if (maxLabelHeight > desiredLineCount) {
                // Walks every child, gone ones included, and TextView.setTextSize(float) takes its
                // value in sp.
                for (; resetIndex < childcount; resetIndex++) {
                    ((TextView) getChildAt(resetIndex).findViewById(ActionButtonSpec.labelViewId)).setTextSize(12.0f);
                }
            }
            // The default measure runs after any resize, so the final sizes reflect the smaller
            // text.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
