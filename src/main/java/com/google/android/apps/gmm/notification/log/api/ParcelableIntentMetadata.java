/*
 * Concrete IntentMetadata that can travel in a Parcel, writing its origin by enum name and its
 * removal flag as 1 or 0.
 */
package com.google.android.apps.gmm.notification.log.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.gmm.notification.api.data.NotificationOrigin;

public final class ParcelableIntentMetadata extends AutoIntentMetadata {
    /**
     * Android looks up this static field to unparcel instances; its read order must match
     * writeToParcel's write order.
     */
    public static final Parcelable.Creator<ParcelableIntentMetadata> CREATOR = new IntentMetadataCreator();

    public ParcelableIntentMetadata(NotificationOrigin intentOrigin, boolean causesRemoval) {
        super(intentOrigin, causesRemoval);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getIntentOrigin().name());
        dest.writeInt(getCausesRemoval() ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
