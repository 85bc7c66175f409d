/*
 * Carries a flow's completion state across a Parcel. writeToParcel writes the four nested
 * parcelables, then the two flags, then the UI state override, in a fixed order. CREATOR reads
 * them back in that same order and passes them through the package-private constructor to
 * CompletionStateImpl.
 */
package com.google.android.libraries.deepauth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.deepauth.accountcreation.ConsentState;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.android.libraries.deepauth.accountcreation.PhoneNumber;
import com.google.android.libraries.deepauth.accountcreation.ProtoWithExpiry;

/** The completion state that AccountCreationBuilder builds, as it travels between activities. */
final class CompletionStateValue extends CompletionStateImpl {

  public static final Parcelable.Creator<CompletionStateValue> CREATOR =
      new Parcelable.Creator<CompletionStateValue>() {
        @Override
        public CompletionStateValue createFromParcel(Parcel in) {
          // readParcelable needs a loader that can see the nested parcelable classes, so this
          // takes the one that loaded the flow's own classes.
          ClassLoader loader = CompletionState.class.getClassLoader();
          FlowConfig flowConfiguration = in.readParcelable(loader);
          ConsentState collectedClaims = in.readParcelable(loader);
          PhoneNumber enteredPhoneNumber = in.readParcelable(loader);
          ProtoWithExpiry whitePagesVerification = in.readParcelable(loader);
          // Flags travel as ints: writeToParcel writes 1 or 0, and here any nonzero value reads as
          // true.
          boolean skippedDirectlyToAddPhone = in.readInt() != 0;
          boolean phoneNumberInWhitePages = in.readInt() != 0;
          // A null string means no override. Otherwise the enum name, for example
          // "ENTER_SMS_CODE", goes back through valueOf, which throws on a name UiState does not
          // have.
          String override = in.readString();
          return new CompletionStateValue(
              flowConfiguration,
              collectedClaims,
              enteredPhoneNumber,
              whitePagesVerification,
              skippedDirectlyToAddPhone,
              phoneNumberInWhitePages,
              override == null ? null : UiState.valueOf(override));
        }

        @Override
        public CompletionStateValue[] newArray(int size) {
          return new CompletionStateValue[size];
        }
      };

  CompletionStateValue(
      FlowConfig flowConfiguration,
      ConsentState collectedClaims,
      PhoneNumber enteredPhoneNumber,
      ProtoWithExpiry whitePagesVerification,
      boolean skippedDirectlyToAddPhone,
      boolean phoneNumberInWhitePages,
      UiState uiStateOverride) {
    super(
        flowConfiguration,
        collectedClaims,
        enteredPhoneNumber,
        whitePagesVerification,
        skippedDirectlyToAddPhone,
        phoneNumberInWhitePages,
        uiStateOverride);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // These writes must match the reads in CREATOR field for field. Reordering one side shifts
    // every later value read.
    out.writeParcelable(flowConfiguration(), flags);
    out.writeParcelable(collectedClaims(), flags);
    out.writeParcelable(enteredPhoneNumber(), flags);
    out.writeParcelable(whitePagesVerification(), flags);
    out.writeInt(isSkippedDirectlyToAddPhone() ? 1 : 0);
    out.writeInt(isPhoneNumberInWhitePages() ? 1 : 0);
    UiState override = uiStateOverride();
    // The override is written by name, not ordinal, and null marks its absence.
    out.writeString(override == null ? null : override.name());
  }

  @Override
  public int describeContents() {
    // Nothing written here is a file descriptor, so no content flags are reported.
    return 0;
  }
}
