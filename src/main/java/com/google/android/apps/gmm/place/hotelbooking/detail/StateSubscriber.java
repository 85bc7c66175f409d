/*
 * Event-bus handler that, for each hotel listing event, re-seeds the presenter's date picker from
 * the current place's listing detail. It then clears both shown flags and unbinds the presenter so
 * bound views re-read its state. The payload must be a PresenterHolder, and the presenter must
 * have a placemark.
 */
package com.google.android.apps.gmm.place.hotelbooking.detail;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.hotels.api.HotelSearchParams;
import com.google.android.apps.gmm.hotels.datepicker.dialog.DatePickerController;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.proto.EntityRecord;
import com.google.maps.proto.TypedLabel;

public final class StateSubscriber<T> extends TypedEvent<T> {
    private final int subscriberId;

    StateSubscriber(Class<?> typeKey, T payload) {
        super(typeKey, payload);
        this.subscriberId = 0;
    }

    @Override
    public final void onEvent(Object eventPayload) {
        // The cast relies on the payload given in onShow being a PresenterHolder.
        HotelBookingPresenter presenterRef = ((PresenterHolder) this.payload).presenter;
        // A listing event that arrives while no placemark is set throws NullPointerException.
        if (presenterRef.placemark == null) {
            throw new NullPointerException();
        }
        Place place = presenterRef.placemark.get();
        if (place != null && (place.getHotelSearchParams() != null)) {
            HotelSearchParams searchParams = place.getHotelSearchParams();
            if (searchParams == null) {
                throw new NullPointerException();
            }
            EntityRecord listingInfo = searchParams.searchInfo;
            DatePickerController datePickerStateRef = presenterRef.datePickerState;
            // A missing detail label falls back to TypedLabel.defaultInstance, as in setPlacemark.
            datePickerStateRef.setFromProto(listingInfo.detail == null ? TypedLabel.defaultInstance : listingInfo.detail);
        }
        // Both flags are cleared even when the place lacks search params, so the next datepicker
        // events set them again.
        presenterRef.ratesShown = false;
        presenterRef.dealsShown = false;
        CurvularViews.unbind(presenterRef);
    }
}
