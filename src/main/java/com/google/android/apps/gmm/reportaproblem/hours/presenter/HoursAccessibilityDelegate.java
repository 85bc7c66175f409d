/*
 * Ties the collapsed state of a presenter's photo module to accessibility focus: gaining focus
 * expands it, and clearing focus collapses it. Views are refreshed through CurvularViews.update
 * only when the collapsed flag actually flips, and every event is passed to the base delegate at
 * the end.
 */
package com.google.android.apps.gmm.reportaproblem.hours.presenter;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.gmm.reportaproblem.common.address.PhotoTakenModule;
import com.google.android.libraries.curvular.CurvularViews;

final class HoursAccessibilityDelegate extends View.AccessibilityDelegate {
    private final HoursCardPresenter presenter;

    HoursAccessibilityDelegate(HoursCardPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        int eventType = event.getEventType();
        // 32768: accessibility focus gained, 65536: accessibility focus cleared
        if (eventType == 32768) {
            // problemData is nullable on the presenter, so with no photo module the event is only
            // forwarded.
            PhotoTakenModule problemData = this.presenter.problemData;
            if (problemData != null) {
                boolean wasCollapsed = problemData.collapsed;
                problemData.collapsed = false;
                if (wasCollapsed) {
                    CurvularViews.update(problemData);
                }
            }
        } else if (eventType == 65536) {
            PhotoTakenModule problemData = this.presenter.problemData;
            if (problemData != null) {
                boolean wasCollapsed = problemData.collapsed;
                problemData.collapsed = true;
                if (!wasCollapsed) {
                    CurvularViews.update(problemData);
                }
            }
        }

        super.onInitializeAccessibilityEvent(view, event);
    }
}
