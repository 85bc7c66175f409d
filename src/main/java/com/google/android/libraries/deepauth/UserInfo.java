/*
 * Parcelable holder for a token string and a verified flag. writeToParcel and the Parcel
 * constructor must keep the same order, token first and then the flag.
 */
package com.google.android.libraries.deepauth;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
  public static final Parcelable.Creator<UserInfo> CREATOR = new UserInfoCreator();
  public final String token;
  public final boolean verified;

  public UserInfo(String str, boolean z) {
    this.token = str;
    this.verified = false;
  }

  protected UserInfo(Parcel parcel) {
    this.token = parcel.readString();
    // The flag travels as an int written as 1 or 0; only 1 reads back as true.
    this.verified = parcel.readInt() == 1;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.token);
    parcel.writeInt(this.verified ? 1 : 0);
  }
}
