/*
 * Lays out four label buttons and a trailing add button in a LinearLayout, hiding label buttons
 * whose label is already set and any that no longer fit. The four public flags, set through the
 * bind* properties, record which labels exist. applyVisibility turns them into GONE or VISIBLE for
 * children 0 to 3, in the order work, gym, school, home. onMeasure runs that step first, measures
 * the add button at child 4, and then fits the label buttons into the width that remains, so the
 * children must appear in exactly that order.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.spec.Property;

import java.util.ArrayList;
import java.util.List;

public class SearchLabelPromoButtonsView extends LinearLayout {

    private static final int NUM_BUTTONS = 4;

    /**
     * A true flag hides the matching child; the flags are read again on every measure pass.
     */
    public boolean homeSet;

    public boolean workSet;

    public boolean schoolSet;

    public boolean gymSet;

    /**
     * All four bind methods share this one handler instance; only the property key differs between
     * them.
     */
    private static final EventHandler visibilityBinder = new SearchLabelPromoBinder();

    public static com.google.android.libraries.curvular.node.ViewTypeNode createSpec(
            Node... childNodes) {
        return new com.google.android.libraries.curvular.node.ViewTypeNode(SearchLabelPromoButtonsView.class,
                childNodes);
    }

    public SearchLabelPromoButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static <T extends ViewModel> Property<T> bindHomeSet(Boolean value) {
        return Evaluators.createExpression(ViewPropertyKey.IS_HOME_SET, value, visibilityBinder);
    }

    public static <T extends ViewModel> Property<T> bindWorkSet(Boolean value) {
        return Evaluators.createExpression(ViewPropertyKey.IS_WORK_SET, value, visibilityBinder);
    }

    public static <T extends ViewModel> Property<T> bindSchoolSet(Boolean value) {
        return Evaluators.createExpression(ViewPropertyKey.IS_SCHOOL_SET, value, visibilityBinder);
    }

    public static <T extends ViewModel> Property<T> bindGymSet(Boolean value) {
        return Evaluators.createExpression(ViewPropertyKey.IS_GYM_SET, value, visibilityBinder);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Visibility is reset from the flags on each pass, so buttons dropped for lack of width
        // reappear once enough width is available.
        applyVisibility();

        int parentFixAddButtonWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The add button is measured against the full spec first, and its width is reserved before
        // any label button gets space.
        View myLabelPlus = getChildAt(NUM_BUTTONS);
        myLabelPlus.measure(widthMeasureSpec, heightMeasureSpec);
        parentFixAddButtonWidth -= myLabelPlus.getMeasuredWidth();
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(parentFixAddButtonWidth,
                MeasureSpec.AT_MOST);

        // Example: width 1000, add button 200, visible label buttons 300, 300 and 250. The
        // remaining width goes 800, 500, 200, then -50, so index 2 and every later index are set
        // to GONE. A button that leaves exactly 0 is hidden as well.
        int firstHiddenButton = -1;
        for (int i = 0; i < NUM_BUTTONS; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            child.measure(childWidthMeasureSpec, heightMeasureSpec);
            if ((parentFixAddButtonWidth -= child.getMeasuredWidth()) > 0) {
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(parentFixAddButtonWidth,
                        MeasureSpec.AT_MOST);
            } else {
                firstHiddenButton = i;
                break;
            }
        }
        if (firstHiddenButton != -1) {
            for (int i = firstHiddenButton; i < NUM_BUTTONS; i++) {
                getChildAt(i).setVisibility(View.GONE);
            }
        }

        // When only one button is left visible, the add button shows the add-label title.
        int totalVisibleButtons = 0;
        // The count includes the add button at index 4, so while it is visible a total of one
        // means every label button is gone.
        for (int i = 0; i < NUM_BUTTONS + 1; i++) {
            if (getChildAt(i).getVisibility() == View.VISIBLE) {
                totalVisibleButtons++;
            }
        }
        if (totalVisibleButtons == 1) {
            ((TextView) myLabelPlus.findViewById(R.id.search_label_promo_text))
                    .setText(R.string.ALIAS_HEADER_ADD_TITLE);
        }
        // The LinearLayout measure runs last so that it sees the visibility changes made above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    final void applyVisibility() {
        // The list order fixes which child each flag controls: work is child 0, gym child 1,
        // school child 2, home child 3.
        List<Boolean> booleans = new ArrayList<>();
        booleans.add(workSet);
        booleans.add(gymSet);
        booleans.add(schoolSet);
        booleans.add(homeSet);
        for (int i = 0; i < NUM_BUTTONS; i++) {
            if (booleans.get(i)) {
                getChildAt(i).setVisibility(View.GONE);
            } else {
                getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }
}
