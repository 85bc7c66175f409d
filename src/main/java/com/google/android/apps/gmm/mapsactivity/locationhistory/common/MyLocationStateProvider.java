/*
 * Chooses the my-location display mode from the date currently selected in the PointSource. It
 * returns MAP only when that date equals today according to the clock, and NONE for any other
 * date. Unlike LocationHistoryUtil.isSameDay, yesterday does not count.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.mylocation.state.MyLocationMode;
import com.google.android.libraries.time.Clock;

public final class MyLocationStateProvider {
    private final Clock clock;
    private final PointSource requester;

    @f.b.a_2
    public MyLocationStateProvider(PointSource pointSource, Clock clock) {
        this.clock = clock;
        this.requester = pointSource;
    }

    public final MyLocationMode getLocationState() {
        CivilDate selectedDate = this.requester.getSelectedDate();
        org.b.a.w today = TimeConverter.today(this.clock);
        // The month is shifted up by one before comparison, in the same way as in
        // LocationHistoryUtil.isSameDay.
        if (!new org.b.a.w(selectedDate.year(), selectedDate.month() + 1, selectedDate.day()).equals(today)) {
            return MyLocationMode.NONE;
        }
        return MyLocationMode.MAP;
    }
}
