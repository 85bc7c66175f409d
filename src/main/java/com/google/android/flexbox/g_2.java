/*
 * Parcelable creator that rebuilds FlexboxLayout$LayoutParams through its Parcel constructor and
 * allocates typed arrays of the requested length.
 */
package com.google.android.flexbox;

import android.os.Parcel;
import android.os.Parcelable;

final class g_2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FlexboxLayout$LayoutParams[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new FlexboxLayout$LayoutParams(parcel);
    }
}
