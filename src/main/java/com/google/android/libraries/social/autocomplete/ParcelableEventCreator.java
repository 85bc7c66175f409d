/*
 * Lets the Parcelable framework rebuild ParcelableLoggingEvent objects from a Parcel and allocate
 * typed arrays of them.
 */
package com.google.android.libraries.social.autocomplete;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableEventCreator implements Parcelable.Creator {
    ParcelableEventCreator() {
        super();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableLoggingEvent(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableLoggingEvent[i];
    }
}
