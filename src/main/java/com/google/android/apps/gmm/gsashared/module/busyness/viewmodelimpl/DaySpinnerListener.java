/*
 * Turns spinner picks into state changes: when the picked position differs from the controller's
 * selectedIndex, it stores the position, logs a generic click on the day spinner, then hands the
 * position to the callback. A report of the current position is ignored without logging, for
 * example when the pager has already set selectedIndex to it.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;

final class DaySpinnerListener implements AdapterView.OnItemSelectedListener {
    private final DaySpinnerController owner;

    DaySpinnerListener(DaySpinnerController owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position != owner.selectedIndex) {
            owner.selectedIndex = position;
            LoggingParamsBuilder builder = new LoggingParamsBuilder();
            builder.visualElement = EventCode.BUSYNESS_DAY_SPINNER;
            owner.analytics.createLoggingId(
                new LoggingParams(builder),
                bw.GENERIC_CLICK,
                null);
            owner.callback.onDaySelected(position);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
