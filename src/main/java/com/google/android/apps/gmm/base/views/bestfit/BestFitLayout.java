/*
 * FrameLayout that shows the first child that fits without extra wrapping or ellipsizing. It tries
 * the children in order during measurement and hides the rest. If no earlier child fits, the last
 * child is kept.
 */
package com.google.android.apps.gmm.base.views.bestfit;

import android.content.Context;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipDrawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BestFitLayout extends FrameLayout {
    public BestFitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BestFitLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i;
        int n = getChildCount();
        for (i = 0; i < n; i++) {
            // Every child starts out gone so that each trial measures one candidate alone.
            getChildAt(i).setVisibility(8);
        }
        // Show the children one at a time until one fits; the last one is kept regardless.
        for (i = 0; i < n; i++) {
            View content = getChildAt(i);
            content.setVisibility(0);
            // The candidate is measured before it is tested, because the check reads line counts,
            // layouts and measured widths. For example, with three children where the first
            // ellipsizes and the second fits, the second stays visible and the third stays gone.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (i == n - 1 || isContentFitting(content)) {
                return;
            }
            content.setVisibility(8);
        }
    }

    /**
     * Works recursively. A ViewGroup fits only if all of its children fit, a gone view counts as
     * not fitting, and views of other types count as fitting.
     */
    private final boolean isContentFitting(View content) {
        if (content.getVisibility() == 8) {
            return false;
        }
        if (content instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) content;
            for (int c = 0; c < vg.getChildCount(); c++) {
                if (!isContentFitting(vg.getChildAt(c))) {
                    return false;
                }
            }
        } else if (content instanceof Chip) {
            ChipDrawable icon = ((Chip) content).b;
            if (icon == null || icon.getIntrinsicWidth() <= content.getMeasuredWidth()) {
                return true;
            }
            return false;
        } else if (content instanceof TextView) {
            TextView textView = (TextView) content;
            // A TextView with no line limit that wraps past one line counts as too big. A null
            // layout skips the ellipsis check.
            if (textView.getMaxLines() == Integer.MAX_VALUE && textView.getLineCount() > 1) {
                return false;
            }
            Layout layout = textView.getLayout();
            if (layout != null) {
                int l = layout.getLineCount();
                for (int i = 0; i < l; i++) {
                    if (layout.getEllipsisCount(i) > 0) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
