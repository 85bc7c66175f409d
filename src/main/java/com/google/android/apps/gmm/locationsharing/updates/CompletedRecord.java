/*
 * Exposes account, completion time and result through TimedAccountOperation getters, and equals
 * and hashCode use all three.
 */
package com.google.android.apps.gmm.locationsharing.updates;

import com.google.android.apps.gmm.shared.account.AccountId;

/** Value object for an operation that completed with an integer result. */
final class CompletedRecord extends TimedAccountOperation {
  private final AccountId account;
  private final long completionTime;
  private final int result;

  CompletedRecord(AccountId account, long completionTime, int result) {
    // Rejecting a null account here lets equals and hashCode dereference it without checks.
    if (account == null) {
      throw new NullPointerException("Null account");
    }
    this.account = account;
    this.completionTime = completionTime;
    this.result = result;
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
  final int getResult() {
    return result;
  }

  @Override
  public final String toString() {
    String accountString = String.valueOf(account);
    // The capacity is 52 fixed characters, 20 for the longest long and 11 for the longest int,
    // giving 83 plus the account text.
    return new StringBuilder(accountString.length() + 83).append("HistoricalRecord{account=").append(accountString)
        .append(", completionTime=").append(completionTime).append(", result=").append(result).append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is by getter values against any TimedAccountOperation, not by exact class.
    if (o instanceof TimedAccountOperation) {
      TimedAccountOperation that = (TimedAccountOperation) o;
      return account.equals(that.getAccount())
          && completionTime == that.getCompletionTime()
          && result == that.getResult();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hashCode = account.hashCode();
    long time = completionTime;
    // The seed 0xf4243, which is 1000003, is XORed with the account hash and multiplied by 1000003
    // between fields, with the time folded by XOR of its two halves.
    return ((hashCode ^ 0xf4243) * 1000003 ^ (int) (time ^ time >>> 32)) * 1000003 ^ result;
  }
}
