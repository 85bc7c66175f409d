/*
 * Forwards slider moves to a HotelPriceFilter: each accepted progress value becomes the filter's
 * sliderValue and is logged as a drag. Start and stop of touch tracking do nothing.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.widget.SeekBar;

import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.logging.directions.bw;

final class PriceSliderListener implements SeekBar.OnSeekBarChangeListener {
    private final HotelPriceFilter owner;

    PriceSliderListener(HotelPriceFilter hotelPriceFilter) {
        this.owner = hotelPriceFilter;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // z is the fromUser flag, so a programmatic move to 0 is ignored while user moves and any
        // nonzero value are kept.
        if (i != 0 || z) {
            this.owner.sliderValue = i;
            this.owner.eventLogger.logEvent(new UserActionEvent(bw.DRAG), this.owner.getColor());
        }
        HotelPriceFilter hotelPriceFilter = this.owner;
        // Runs on every change, accepted or not.
        CurvularViews.unbind(hotelPriceFilter);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
