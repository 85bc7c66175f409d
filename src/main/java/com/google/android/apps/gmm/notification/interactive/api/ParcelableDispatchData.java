/*
 * Parcelable form of DispatchData. It writes the method name and then the token Optional, and
 * DispatchDataCreator reads them back in that same order.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class ParcelableDispatchData extends DispatchData {
    public static final Parcelable.Creator<ParcelableDispatchData> CREATOR = new DispatchDataCreator();

    ParcelableDispatchData(DispatchMethod method, Optional<com.google.ag.q> token) {
        super(method, token);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getMethod().name());
        // writeSerializable only succeeds when the Optional and any token it holds are
        // serializable at runtime.
        dest.writeSerializable(getToken());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
