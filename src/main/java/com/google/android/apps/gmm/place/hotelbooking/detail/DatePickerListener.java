/*
 * Datepicker event listener handed to the rates tip card. On each event it sets the shared
 * presenter's dealsShown flag and unbinds the presenter so bound getters are read again. It passes
 * a non-null label on to the presenter's hotel store.
 */
package com.google.android.apps.gmm.place.hotelbooking.detail;

import com.google.android.apps.gmm.hotels.datepicker.config.HotelDatepickerEventListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.logging.EventCode;
import com.google.maps.proto.TypedLabel;

import javax.annotation.Nullable;

final class DatePickerListener implements HotelDatepickerEventListener {
    private final HotelBookingPresenter presenter;

    DatePickerListener(HotelBookingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void logEvent(TypedLabel label, EventCode eventCode, @Nullable String metricsName) {
        this.presenter.dealsShown = true;
        CurvularViews.unbind(this.presenter);
        // A null label still sets the flag and unbinds; only the store call is skipped.
        if (label != null) {
            this.presenter.hotelStore.onResponse(label);
        }
    }
}
