/*
 * Parcelable creator for HotelWebViewPlugin: reads back the Bundle written by writeToParcel using
 * this class's class loader and passes it to the Bundle constructor.
 */
package com.google.android.apps.gmm.place.hotelwebview;

import android.os.Parcel;
import android.os.Parcelable;

final class HotelWebViewPluginCreator implements Parcelable.Creator {
    HotelWebViewPluginCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new HotelWebViewPlugin(parcel.readBundle(getClass().getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new HotelWebViewPlugin[size];
    }
}
