/*
 * Parcels an entered phone number. writeToParcel writes the country code, national number and
 * preformatted E.164 number as strings, then the white pages consent as a nested parcelable, and
 * CREATOR reads them back in that order.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcel;
import android.os.Parcelable;

/** The entered phone number as it travels in a parcel. */
final class PhoneNumberImpl extends EnteredPhoneNumber {

  public static final Parcelable.Creator<PhoneNumberImpl> CREATOR =
      new Parcelable.Creator<PhoneNumberImpl>() {
        @Override
        public PhoneNumberImpl createFromParcel(Parcel parcel) {
          // The three readString calls run in argument order, so they must stay in the order
          // writeToParcel writes them. The consent's class loader lets readParcelable find its
          // creator.
          return new PhoneNumberImpl(
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readParcelable(WhitePagesConsent.class.getClassLoader()));
        }

        @Override
        public PhoneNumberImpl[] newArray(int size) {
          return new PhoneNumberImpl[size];
        }
      };

  PhoneNumberImpl(
      String countryCode,
      String nationalNumber,
      String preformattedE164PhoneNumber,
      WhitePagesConsent whitePagesConsent) {
    super(countryCode, nationalNumber, preformattedE164PhoneNumber, whitePagesConsent);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(countryCode());
    parcel.writeString(nationalNumber());
    parcel.writeString(preformattedE164PhoneNumber());
    parcel.writeParcelable(whitePagesConsent(), flags);
  }
}
