/*
 * A Parcelable place identity that writes its two strings in a fixed order, which
 * PlaceIdentityParcelCreator reads back in the same order.
 */
package com.google.android.apps.gmm.ugc.intent;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaceIdentityParcel extends PlaceIdentityBase {
    public static final Parcelable.Creator<PlaceIdentityParcel> CREATOR = new PlaceIdentityParcelCreator();

    PlaceIdentityParcel(String featureIdString, String placeName) {
        super(featureIdString, placeName);
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Feature id first, then place name. PlaceIdentityParcelCreator relies on this order, so
        // swapping these lines swaps the two fields on read.
        out.writeString(featureIdString());
        out.writeString(placeName());
    }
}
