package com.google.android.libraries.deepauth.appauth;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel factory behind OAuthParams.CREATOR; hands on to OAuthParams' parcel constructor. */
public final class OAuthParamsCreator implements Parcelable.Creator<OAuthParams> {

  @Override
  public OAuthParams createFromParcel(Parcel parcel) {
    return new OAuthParams(parcel);
  }

  @Override
  public OAuthParams[] newArray(int size) {
    return new OAuthParams[size];
  }
}
