/*
 * Rebuilds ParcelableIntentMetadata from a Parcel for Android's Parcelable machinery.
 */
package com.google.android.apps.gmm.notification.log.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.gmm.notification.api.data.NotificationOrigin;

final class IntentMetadataCreator implements Parcelable.Creator<ParcelableIntentMetadata> {
    IntentMetadataCreator() {
    }

    @Override
    public final ParcelableIntentMetadata[] newArray(int size) {
        return new ParcelableIntentMetadata[size];
    }

    @Override
    public final ParcelableIntentMetadata createFromParcel(Parcel source) {
        // Reads the origin name and then the removal int, in the order writeToParcel writes them;
        // only 1 reads as true.
        return new ParcelableIntentMetadata(NotificationOrigin.parse(source.readString()), source.readInt() == 1);
    }
}
