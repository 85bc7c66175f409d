/*
 * Rebuilds a ShareTarget by reading the id string and then the ComponentName, matching
 * ShareTarget.writeToParcel. The class loader passed in lets the nested Parcelable be created.
 */
package com.google.android.libraries.social.sendkit.api;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

final class ShareTargetCreator implements Parcelable.Creator {

    ShareTargetCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new ShareTarget[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ShareTarget(parcel.readString(),
                (ComponentName) parcel.readParcelable(
                        ComponentName.class.getClassLoader()));
    }
}
