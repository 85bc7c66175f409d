/*
 * Parcelable creator exposed as RecipientEntry.CREATOR. It rebuilds entries through the Parcel
 * constructor and makes arrays of the requested size.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.os.Parcel;
import android.os.Parcelable;

final class RecipientEntryCreator implements Parcelable.Creator<RecipientEntry> {
    @Override // android.os.Parcelable.Creator
    public final RecipientEntry createFromParcel(Parcel parcel) {
        return new RecipientEntry(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final RecipientEntry[] newArray(int i) {
        return new RecipientEntry[i];
    }
}
