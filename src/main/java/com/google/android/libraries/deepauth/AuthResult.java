package com.google.android.libraries.deepauth;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.deepauth.accountcreation.ConsentState;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;

/**
 * Encapsulates the result of an authorization flow.
 */
public final class AuthResult implements Parcelable {
  public static final Parcelable.Creator<AuthResult> CREATOR = new AuthResultCreator();

  /**
   * Either error, or errorCode with errorMessage and cause, is populated, depending on which
   * constructor is used.
   */
  private final String error;
  public final CompletionState flowResult;
  public int errorCode;
  public String errorMessage;
  private Throwable cause;

  private AuthResult(String str, CompletionState completionState, int i, String str2, Throwable th) {
    this.error = str;
    this.flowResult = completionState;
    this.errorCode = i;
    this.errorMessage = str2;
    this.cause = th;
  }

  /**
   * Construct an instance with error.
   */
  public AuthResult(String str) {
    this(str, null, 0, null, null);
  }

  /**
   * Construct an instance with an error code and cause.
   */
  public AuthResult(int i, Throwable th) {
    // errorMessage takes the cause's message, or an empty string when cause is null; getMessage()
    // itself may still return null.
    this(null, null, i, th == null ? "" : th.getMessage(), th);
  }

  /**
   * Construct an instance with an error code and message.
   */
  public AuthResult(int i, String str, Throwable th) {
    this(null, null, i, str, th);
  }

  /**
   * Construct an instance with a completion state built from the given flow configuration,
   * empty collected claims and both phone flags unset.
   *
   * @param config The flow configuration.
   */
  public AuthResult(final FlowConfig config) {
    // A null config makes the builder throw NullPointerException before this constructor
    // completes.
    this(null, new AccountCreationBuilder()
          .setFlowConfiguration(config)
          .setCollectedClaims(ConsentState.EMPTY)
          .setSkippedDirectlyToAddPhone(false)
          .setPhoneNumberInWhitePages(false)
          .build(),
        0, null, null);
  }

  /**
   * Construct an instance with a CompletionState.
   */
  public AuthResult(CompletionState completionState) {
    this(null, completionState, 0, null, null);
  }

  /**
   * Must read in exactly the order writeToParcel writes: error, flow result, code, message, cause.
   * The cause travels through Java serialization.
   */
  protected AuthResult(Parcel in) {
    error = in.readString();
    // Uses CompletionState's class loader so the concrete parcelable subtype can be resolved.
    flowResult = in.readParcelable(CompletionState.class.getClassLoader());
    errorCode = in.readInt();
    errorMessage = in.readString();
    cause = (Throwable) in.readSerializable();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(error);
    parcel.writeParcelable(flowResult, i);
    parcel.writeInt(errorCode);
    parcel.writeString(errorMessage);
    parcel.writeSerializable(cause);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
