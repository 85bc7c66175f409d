/*
 * Parcelable form of WhitePagesVerification. writeToParcel writes the proto as a Serializable and
 * then the long, and CREATOR reads them back in that order to rebuild an equal instance.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcel;
import android.os.Parcelable;

/** Impl class of WhitePagesVerification for default use and Parcelable. */
public final class WhitePagesVerificationImpl extends WhitePagesVerification {

  public WhitePagesVerificationImpl(com.google.ag.q sessionData, long requestId) {
    super(sessionData, requestId);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The proto must come before the long, since WhitePagesVerificationCreator reads in exactly
    // this order.
    parcel.writeSerializable(getProto());
    parcel.writeLong(getExpiresAtMillis());
  }

  public static final Parcelable.Creator<WhitePagesVerificationImpl> CREATOR =
      new WhitePagesVerificationCreator();

}
