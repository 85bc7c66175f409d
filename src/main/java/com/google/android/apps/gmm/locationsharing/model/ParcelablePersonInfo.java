/*
 * Adds Android Parcel support to PersonInfoValue. writeToParcel stores the five fields as
 * Serializable objects, and CREATOR reads them back in the same order to rebuild an equal
 * instance.
 */
package com.google.android.apps.gmm.locationsharing.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

/**
 * A Parcelable {@link PersonInfo} implementation.
 */
final class ParcelablePersonInfo extends PersonInfoValue {

  public static final Parcelable.Creator<ParcelablePersonInfo> CREATOR = new ParcelablePersonInfoCreator();

  ParcelablePersonInfo(
      PersonId personId,
      Optional<String> displayName,
      Optional<String> givenName,
      Optional<String> avatarUrl,
      Optional<String> displayEmail
  ) {
    super(personId, displayName, givenName, avatarUrl, displayEmail);
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order must match the read order in ParcelablePersonInfoCreator.createFromParcel.
    dest.writeSerializable(getPersonId());
    dest.writeSerializable(getDisplayName());
    dest.writeSerializable(getGivenName());
    dest.writeSerializable(getAvatarUrl());
    dest.writeSerializable(getDisplayEmail());
  }

}
