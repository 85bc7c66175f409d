/*
 * Holds one account consent choice as an immutable, parcelable value: the account name, whether
 * consent was given and whether sharing is enabled. It can therefore be passed between activity
 * instances. writeToParcel writes the three fields in a fixed order, and ConsentStateCreator reads
 * them back in that order through the Parcel constructor. Equality and hashing cover all three
 * fields, with the name compared null-aware.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.a.ba;

import java.util.Arrays;

/** Class for account consent data shared across Activity instantiations. */
public class ConsentState implements Parcelable {
  /**
   * Value with a null account name and both flags false, set in the static block from a fresh
   * ConsentStateBuilder's defaults.
   */
  public static final ConsentState EMPTY;
  private static final java.lang.Byte TRUE_BYTE = (byte) 1;
  private static final java.lang.Byte FALSE_BYTE = (byte) 0;

  /**
   * Reads the fields in the same order writeToParcel writes them; any byte other than 1 comes back
   * as false.
   */
  protected ConsentState(Parcel in) {
    this.accountName = in.readString();
    this.consentGiven = in.readByte() == TRUE_BYTE;
    this.shareEnabled = in.readByte() == TRUE_BYTE;
  }

  public ConsentState(String accountName, boolean consentGiven, boolean shareEnabled) {
    this.accountName = accountName;
    this.consentGiven = consentGiven;
    this.shareEnabled = shareEnabled;
  }

  public final String accountName;

  public final boolean consentGiven;

  public final boolean shareEnabled;

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ConsentState)) {
      return false;
    }

    ConsentState other = (ConsentState) o;
    return ba.a(accountName, other.accountName)
        && consentGiven == other.consentGiven
        && shareEnabled == other.shareEnabled;
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields that equals compares, so equal states give equal hash codes.
    return Arrays.hashCode(new Object[] {accountName, consentGiven, shareEnabled});
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeString(this.accountName);
    out.writeByte(this.consentGiven ? TRUE_BYTE : FALSE_BYTE);
    out.writeByte(this.shareEnabled ? TRUE_BYTE : FALSE_BYTE);
  }

  public static final Parcelable.Creator<ConsentState> CREATOR =
      new ConsentStateCreator();

  static {
    ConsentStateBuilder builder = new ConsentStateBuilder();
    EMPTY = new ConsentState(builder.accountName, builder.consentGiven, builder.shareEnabled);
  }
}
