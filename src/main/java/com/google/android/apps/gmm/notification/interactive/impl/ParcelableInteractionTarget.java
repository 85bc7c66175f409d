/*
 * InteractionTarget that can be written to a parcel, as InteractiveRemoteViewsImpl does when it
 * puts a target into click extras; InteractionTargetCreator reads it back.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class ParcelableInteractionTarget extends AutoValue_InteractionTarget {
    public static final Parcelable.Creator<ParcelableInteractionTarget> CREATOR = new InteractionTargetCreator();

    ParcelableInteractionTarget(InteractionType type, Optional<Integer> viewId) {
        super(type, viewId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The type is written by name and the Optional view id as a Serializable;
        // InteractionTargetCreator reads them back in this same order.
        parcel.writeString(type().name());
        parcel.writeSerializable(viewId());
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
