/*
 * Rebuilds a NotificationInfoValue from a Parcel by reading fields in the order writeToParcel
 * writes them: tag, component type name, intent, titles, bodies, subtitles. Changing either order
 * alone misreads the parcel, and an unknown type name makes parse throw.
 */
package com.google.android.apps.gmm.notification.api.data;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class NotificationInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new NotificationInfoValue(
                (Optional<String>) source.readSerializable(),
                ComponentType.parse(source.readString()),
                (Intent) source.readParcelable(Intent.class.getClassLoader()),
                (Optional<String>) source.readSerializable(),
                (Optional<String>) source.readSerializable(),
                (Optional<String>) source.readSerializable());
    }

    @Override
    public final Object[] newArray(int size) {
        return new NotificationInfoValue[size];
    }
}
