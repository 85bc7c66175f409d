/*
 * Parcelable creator that rebuilds a ParcelableInteractionTarget from a parcel and makes arrays of
 * that type; ParcelableInteractionTarget exposes it as CREATOR.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class InteractionTargetCreator implements Parcelable.Creator {
    InteractionTargetCreator() {
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableInteractionTarget[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads in the order writeToParcel writes, the type name first and then the serialized
        // Optional. Any name other than VIEW makes Enum.valueOf throw.
        return new ParcelableInteractionTarget(InteractionType.fromName(parcel.readString()), (Optional) parcel.readSerializable());
    }
}
