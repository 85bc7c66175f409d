/*
 * Immutable value holding an account, a completion time, the requested ACL entry and an optional
 * received entry, read through TimedShareOperation getters. Equality and hashing cover all four
 * fields, and a null received entry counts as a value of its own.
 */
package com.google.android.apps.gmm.locationsharing.updates;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.maps.offering.detail.StorageEntry;

/** HistoricalRecord object for location sharing acl changes. */
final class AclRecord extends TimedShareOperation {
  private final AccountId account;
  private final long completionTime;
  private final StorageEntry requestedAcl;
  private final StorageEntry receivedAcl;

  AclRecord(AccountId account, long completionTime, StorageEntry requestedAcl,
      @f.a.a_2 StorageEntry receivedAcl) {
    // Account and requested entry are required and fail fast with a NullPointerException that
    // names the field; only receivedAcl may be null.
    if (account == null) {
      throw new NullPointerException("Null account");
    }
    this.account = account;
    this.completionTime = completionTime;
    if (requestedAcl == null) {
      throw new NullPointerException("Null requestedAcl");
    }
    this.requestedAcl = requestedAcl;
    this.receivedAcl = receivedAcl;
  }

  @Override
  final AccountId getAccount() {
    return account;
  }

  @Override
  final long getCompletionTime() {
    return completionTime;
  }

  @Override
  final StorageEntry getRequestedAcl() {
    return requestedAcl;
  }

  @Override
  @f.a.a_2
  final StorageEntry getReceivedAcl() {
    return receivedAcl;
  }

  @Override
  public final String toString() {
    String accountString = String.valueOf(account);
    String requestedString = String.valueOf(requestedAcl);
    String receivedString = String.valueOf(receivedAcl);
    // The capacity counts the 72 fixed characters plus 20 for the longest long, a sign and 19
    // digits; StringBuilder grows if the estimate falls short.
    return new StringBuilder(
            accountString.length() + 92 + requestedString.length() + receivedString.length())
        .append("HistoricalRecord{account=").append(accountString)
        .append(", completionTime=").append(completionTime)
        .append(", requestedAcl=").append(requestedString)
        .append(", receivedAcl=").append(receivedString)
        .append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This side compares by getter values against any TimedShareOperation, not only AclRecord.
    if (o instanceof TimedShareOperation) {
      TimedShareOperation that = (TimedShareOperation) o;
      return account.equals(that.getAccount())
          && completionTime == that.getCompletionTime()
          && requestedAcl.equals(that.getRequestedAcl())
          && (receivedAcl != null
              ? receivedAcl.equals(that.getReceivedAcl())
              : that.getReceivedAcl() == null);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hashCode = account.hashCode();
    long time = completionTime;
    // The seed 0xf4243 equals 1000003, the multiplier used between fields; the long time is folded
    // to an int by XOR of its high and low halves.
    int h = (((hashCode ^ 0xf4243) * 1000003 ^ (int) (time ^ time >>> 32)) * 1000003
        ^ requestedAcl.hashCode()) * 1000003;
    // A null receivedAcl contributes 0, which matches equals treating two null received entries as
    // equal.
    return (receivedAcl != null ? receivedAcl.hashCode() : 0) ^ h;
  }
}
