/*
 * Adapts an Android View into a Describable whose text is the view's content description and whose
 * priority is zero.
 */
package com.google.android.libraries.aplos.chart.accessibility;

import android.view.View;

import com.google.android.libraries.aplos.chart.common.ChartLayoutParams;

public final class ViewDescriber implements Describable {
    private final View view;

    public ViewDescriber(View view) {
        this.view = view;
    }

    @Override // com.google.android.libraries.aplos.chart.accessibility.Describable
    public final int getPriority() {
        // Chart layout params do not change the priority.
        return !(this.view.getLayoutParams() instanceof ChartLayoutParams) ? 0 : 0;
    }

    @Override // com.google.android.libraries.aplos.chart.accessibility.Describable
    public final String getDescription() {
        // The description is read on each call, so it follows later changes to the view's content
        // description.
        return this.view.getContentDescription().toString();
    }
}
