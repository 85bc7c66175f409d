/*
 * Concrete parcelable NotificationData. The constructor hands all six fields to
 * AbstractNotificationData, writeToParcel flattens them, and CREATOR, a NotificationInfoCreator,
 * reads them back in the same order.
 */
package com.google.android.apps.gmm.notification.api.data;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class NotificationInfoValue extends AbstractNotificationData {
  public static final Parcelable.Creator<NotificationInfoValue> CREATOR = new NotificationInfoCreator();

    NotificationInfoValue(
    Optional<String> tag,
    ComponentType componentType,
    Intent intent,

    Optional<String> titles,

    Optional<String> bodies,

    Optional<String> subtitles) {
        super(tag, componentType, intent, titles, bodies, subtitles);
  }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(getTag());
        // The component type is written as its enum name, so the reader's ComponentType.parse
        // needs a constant with that exact name or it throws.
        out.writeString(getComponentType().name());
        out.writeParcelable(getIntent(), flags);
        out.writeSerializable(getTitles());
        out.writeSerializable(getBodies());
        out.writeSerializable(getSubtitles());
    }
}
