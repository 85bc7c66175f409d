package com.google.android.libraries.deepauth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for UserInfo: createFromParcel delegates to its Parcel constructor, and
 * newArray allocates a UserInfo array of the requested size.
 */
final class UserInfoCreator implements Parcelable.Creator {

  UserInfoCreator() {}

  @Override
  public final Object[] newArray(int i) {
    return new UserInfo[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new UserInfo(parcel);
  }
}
