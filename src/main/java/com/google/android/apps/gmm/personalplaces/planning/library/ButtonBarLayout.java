/*
 * Lays buttons out in a row and switches to a vertical stack when any button's text wraps onto
 * more than one line. It switches back to a row when a wider measure spec arrives. onMeasure
 * performs both switches only while the public stacked field is true. The constructor reads that
 * field from a styled attribute, and ButtonBarStackingHandler sets it from bound data through
 * stackingSpec. setStacked applies orientation, gravity, spacer visibility, child order and child
 * widths. buildStackable creates the layout node for this view.
 */
package com.google.android.apps.gmm.personalplaces.planning.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;

public class ButtonBarLayout extends LinearLayout {
    private static final ec STACKING_HANDLER = new ButtonBarStackingHandler();
    /**
     * Starting at -1 means the first measured width counts as growth.
     */
    private int lastWidth = -1;
    public boolean stacked;

    public static <T extends di> h_2 buildStackable(m... childNodes) {
        return new com.google.android.libraries.curvular.f.f_2(ButtonBarLayout.class).a(childNodes);
    }

    public static <T extends di> ac<T> stackingSpec() {
        return cm.a(ViewPropertyKey.ALLOW_STACKING, Boolean.valueOf(true), STACKING_HANDLER);
    }

    public ButtonBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, android.support.v7.a.a_2.ap);
        // When the attribute is absent, stacked defaults to true, so switching is enabled.
        this.stacked = a.getBoolean(android.support.v7.a.a_2.aq, true);
        a.recycle();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean forceMeasure = false;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (this.stacked) {
            // A wider spec than last time returns a vertical bar to a row so the horizontal layout
            // is retried. The loop below stacks it again if buttons still wrap. For example,
            // widths of 300 then 400 trigger this, but 400 then 300 do not.
            if (specWidth > this.lastWidth) {
                if (getOrientation() == 1) {
                    setStacked(false);
                }
            }
            this.lastWidth = specWidth;
        }
        int measureWidthSpec = widthMeasureSpec;
        if (getOrientation() != 1) {
            // 1073741824 is MeasureSpec.EXACTLY. Measuring with AT_MOST (Integer.MIN_VALUE) lets
            // buttons take their natural width, so their line counts reflect wrapping;
            // forceMeasure then remeasures with the real spec.
            if (widthMode == 1073741824) {
                measureWidthSpec = MeasureSpec.makeMeasureSpec(specWidth, Integer.MIN_VALUE);
                forceMeasure = true;  // Force a second pass of onMeasure.
            }
        }
        super.onMeasure(measureWidthSpec, heightMeasureSpec);
        if (this.stacked && getOrientation() != 1) {
            // This checks to see if any of the buttons are using more than one line.
            // If so, the entire layout will be changed to vertical orientation.
            int numChildren = getChildCount();
            int i = 0;
            while (i < numChildren) {
                // Every child is cast to Button before its line count is read, so children must be
                // Buttons.
                if (((Button) getChildAt(i)).getLineCount() > 1) {
                    setStacked(true);
                    // This remeasures with the caller's original spec after stacking, which also
                    // stands in for the forced pass skipped by the return.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }
                i++;
            }
        }
        if (forceMeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Orientation 1 is vertical and 0 is horizontal. Gravity 1 centres the buttons horizontally
     * when stacked, and 80 aligns them to the bottom otherwise. The spacer becomes GONE (8) when
     * stacked and INVISIBLE (4) otherwise.
     */
    final void setStacked(boolean stacked) {
        int i;
        setOrientation(stacked ? 1 : 0);
        if (stacked) {
            i = 1;
        } else {
            i = 80;
        }
        setGravity(i);
        View spacer = findViewById(R.id.spacer);
        if (spacer != null) {
            if (stacked) {
                i = 8;
            } else {
                i = 4;
            }
            spacer.setVisibility(i);
        }
        int count = getChildCount();
        // bringChildToFront moves a child to the end, so walking from count - 2 down to 0 reverses
        // the order: A, B, C becomes C, B, A. Each call, whether stacking or unstacking, reverses
        // the order again.
        for (int i3 = count - 2; i3 >= 0; i3--) {
            bringChildToFront(getChildAt(i3));
        }
        if (stacked) {
            for (i = 0; i < count; i++) {
                LayoutParams layoutParams = new LayoutParams(getChildAt(i).getLayoutParams());
                // A width of -1 is MATCH_PARENT, so stacked buttons span the bar with no side
                // margins.
                layoutParams.width = -1;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                getChildAt(i).setLayoutParams(layoutParams);
            }
        }
    }
}
