/*
 * Immutable value holding an account, a completion time and a ToS check result. Equality and
 * hashing use all three fields, and the constructor rejects a null account.
 */
package com.google.android.apps.gmm.locationsharing.model;

import com.google.android.apps.gmm.shared.account.AccountId;

final class HistoricalRecord extends HistoricalRecordBase {
  private final AccountId account;
  private final long completionTime;
  private final int tosCheckResult;

  HistoricalRecord(final AccountId account, final long completionTime, final int tosCheckResult) {
    if (account == null) {
      throw new NullPointerException("Null account");
    }
    this.account = account;
    this.completionTime = completionTime;
    this.tosCheckResult = tosCheckResult;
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
  final int getTosCheckResult() {
    return tosCheckResult;
  }

  @Override
  public final String toString() {
    String accountString = String.valueOf(account);
    // The 91 is only a starting capacity for the fixed labels plus the numbers; StringBuilder
    // grows if the text is longer.
    return new StringBuilder(accountString.length() + 91)
        .append("HistoricalRecord{account=").append(accountString)
        .append(", completionTime=").append(completionTime)
        .append(", tosCheckResult=").append(tosCheckResult)
        .append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HistoricalRecordBase) {
      HistoricalRecordBase that = (HistoricalRecordBase) o;
      // Fields are compared through the getters, so a record can equal any HistoricalRecordBase
      // subclass holding the same three values.
      return account.equals(that.getAccount())
          && completionTime == that.getCompletionTime()
          && tosCheckResult == that.getTosCheckResult();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds each field in with XOR and multiply by 1000003. The long time becomes an int by XORing
    // its high and low 32 bits, for example 0x1_00000002 folds to 3.
    return ((account.hashCode() ^ 1000003) * 1000003 ^ (int) (completionTime ^ (completionTime >>> 32)))
        * 1000003 ^ tosCheckResult;
  }
}
