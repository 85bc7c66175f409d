/*
 * Reads a ShareTargets back in the layout its writeToParcel produces, sizing the list from the
 * count prefix.
 */
package com.google.android.libraries.social.sendkit.api;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

final class ShareTargetsCreator implements Parcelable.Creator {
    ShareTargetsCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new ShareTargets[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intent intent = parcel.readParcelable(Intent.class.getClassLoader());
        // A count of zero gives an empty list. The int after the targets becomes resultCode, so
        // each target must consume exactly what it wrote.
        int size = parcel.readInt();
        List arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            arrayList.add(parcel.readParcelable(ShareTarget.class.getClassLoader()));
        }
        return new ShareTargets(arrayList, intent, parcel.readInt());
    }
}
