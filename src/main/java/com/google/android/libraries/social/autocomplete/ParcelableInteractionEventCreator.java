/*
 * Recreates ParcelableInteractionEvent objects from parcels by delegating to the event's Parcel
 * constructor, and allocates event arrays of the requested size.
 */
package com.google.android.libraries.social.autocomplete;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableInteractionEventCreator
        implements Parcelable.Creator<ParcelableInteractionEvent> {
    @Override
    public final ParcelableInteractionEvent[] newArray(int size) {
        return new ParcelableInteractionEvent[size];
    }

    @Override
    public final ParcelableInteractionEvent createFromParcel(Parcel in) {
        return new ParcelableInteractionEvent(in);
    }
}
