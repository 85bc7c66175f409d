/*
 * Creator stored in FlexboxLayoutManager$LayoutParams.CREATOR; createFromParcel runs the
 * constructor that reads the fields back in writeToParcel's order.
 */
package com.google.android.flexbox;

import android.os.Parcel;
import android.os.Parcelable;

final class h_2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FlexboxLayoutManager$LayoutParams[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new FlexboxLayoutManager$LayoutParams(parcel);
    }
}
