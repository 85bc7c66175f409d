package com.google.android.libraries.deepauth.accountcreation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/** The white pages consent that travels in a parcel; WhitePagesConsentCreator reads it back. */
final class WhitePagesConsentImpl extends WhitePagesConsent2 {

  public static final Parcelable.Creator<WhitePagesConsentImpl> CREATOR =
      new WhitePagesConsentCreator();

  WhitePagesConsentImpl(com.google.ag.q sessionData, List<Bundle> consents, CharSequence consentText) {
    super(sessionData, consents, consentText);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /** Each nullable field but the bundle list is preceded by 0 when present and 1 when null. */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (getProto() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeSerializable(getProto());
    }
    parcel.writeList(getBundles());
    if (getText() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      TextUtils.writeToParcel(getText(), parcel, flags);
    }
  }
}
