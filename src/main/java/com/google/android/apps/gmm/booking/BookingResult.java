/*
 * Immutable pair of an entry list and a network error, filled by BookingRequestCallback through
 * the package-private constructor: success gives entries with a null error, failure gives null
 * entries with the error.
 */
package com.google.android.apps.gmm.booking;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.maps.fuel.EntryList;

import javax.annotation.Nullable;

public final class BookingResult {
    @Nullable
    public final NetworkError error;
    @Nullable
    public final EntryList entries;

    BookingResult(@Nullable EntryList entries, @Nullable NetworkError error) {
        this.entries = entries;
        this.error = error;
    }
}
