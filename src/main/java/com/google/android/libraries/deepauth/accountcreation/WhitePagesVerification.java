/*
 * Immutable value pairing a non-null proto with a long that is exposed as getExpiresAtMillis.
 * Equality accepts any ProtoWithExpiry with an equal proto and the same long, and hashCode
 * combines those same two values.
 */
package com.google.android.libraries.deepauth.accountcreation;

/** Pairing of session data and request ID. */
abstract class WhitePagesVerification extends ProtoWithExpiry {

  WhitePagesVerification(com.google.ag.q sessionData, long requestId) {
    // Null is rejected here, so equals, hashCode and toString can use sessionData without null
    // checks.
    if (sessionData == null) {
      throw new NullPointerException("Null sessionData");
    }
    this.sessionData = sessionData;
    this.requestId = requestId;
  }

  private final com.google.ag.q sessionData;

  private final long requestId;

  @Override
  public final com.google.ag.q getProto() {
    return this.sessionData;
  }

  @Override
  public final long getExpiresAtMillis() {
    return this.requestId;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.sessionData);
    long j = this.requestId;
    return new StringBuilder(String.valueOf(valueOf).length() + 68).append("WhitePagesVerification{sessionData=").append(valueOf).append(", requestId=").append(j).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj != this) {
      if (!(obj instanceof ProtoWithExpiry)) {
        return false;
      }
      ProtoWithExpiry protoWithExpiry = (ProtoWithExpiry) obj;
      if (!this.sessionData.equals(protoWithExpiry.getProto()) || this.requestId != protoWithExpiry.getExpiresAtMillis()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // XORs the long's high 32 bits into its low bits before the int cast, so both halves of
    // requestId affect the hash.
    return (int) ((((this.sessionData.hashCode() ^ 1000003) * 1000003) ^ this.requestId) ^ (this.requestId >>> 32));
  }
}
