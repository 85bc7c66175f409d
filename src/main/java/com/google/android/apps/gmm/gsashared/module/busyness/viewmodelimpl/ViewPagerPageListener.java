/*
 * Reacts to the pager showing a new day page: it updates the page model's selectedIndex, unbinds
 * the model, logs a swipe on the chart with its direction, and mirrors the position into the day
 * spinner. A call with the current position does nothing.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

import android.support.v4.view.az;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

final class ViewPagerPageListener extends az {
    private final BusynessViewModel owner;

    ViewPagerPageListener(BusynessViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void b(int position) {
        int previousIndex = this.owner.selectedIndex;
        if (position != previousIndex) {
            this.owner.selectedIndex = position;
            CurvularViews.unbind(owner);

            // Moving to a lower index, or onto page 0, logs LEFT: 3 to 1 is LEFT, and 1 to 3 is
            // RIGHT.
            DirectionalMovement direction =
                (position < previousIndex || position == 0)
                    ? DirectionalMovement.LEFT
                    : DirectionalMovement.RIGHT;
            LoggingParamsBuilder builder = new LoggingParamsBuilder();
            builder.visualElement = EventCode.BUSYNESS_CHART;
            this.owner.analytics.createLoggingId(
                new LoggingParams(builder),
                bw.SWIPE,
                direction);
            DaySpinnerController spinnerController = this.owner.spinnerController;
            if (spinnerController != null) {
                // Keep the day spinner in sync with the pager.
                spinnerController.selectedIndex = position;
                DefaultBase curvularBinder = this.owner.curvularBinder;
                CurvularViews.unbind(spinnerController);
            }
        }
    }
}
