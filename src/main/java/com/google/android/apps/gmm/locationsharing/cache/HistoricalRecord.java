/*
 * Immutable value holding one account's sharing status: a start time, a completion time and three
 * flags, exposed through the LocationSharingStatus getters. Each field is reported under a
 * differently named status method, and equals and hashCode work through those getters and fields
 * so that any status with matching values compares equal.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.shared.account.AccountId;

import org.b.a.u;

final class HistoricalRecord extends LocationSharingStatus {
  private final AccountId account;
  private final u startTime;
  private final u completionTime;
  private final boolean succeeded;
  private final boolean cancelled;
  private final boolean forceRefresh;

  /**
   * Only startTime is checked here, so a null start time throws NullPointerException, while
   * account may be null and is handled as such in equals and hashCode.
   */
  HistoricalRecord(@f.a.a_2 AccountId account,
      u startTime,
      u completionTime,
      boolean succeeded,
      boolean cancelled, boolean forceRefresh) {
    this.account = account;
    if (startTime == null) {
      throw new NullPointerException("Null startTime");
    }
    this.startTime = startTime;
    this.completionTime = completionTime;
    this.succeeded = succeeded;
    this.cancelled = cancelled;
    this.forceRefresh = forceRefresh;
  }

  @Override
  @f.a.a_2
  public final AccountId getAccount() {
    return this.account;
  }

  /**
   * The start time is what callers read as the last update time, and the completion time below is
   * read as the expiry time.
   */
  @Override
  public final u getLastUpdateTime() {
    return this.startTime;
  }

  @Override
  public final u getExpiryTime() {
    return this.completionTime;
  }

  /**
   * The three flags surface under other names: succeeded as isActive, cancelled as isPending and
   * forceRefresh as isPaused.
   */
  @Override
  public final boolean isActive() {
    return this.succeeded;
  }

  @Override
  public final boolean isPending() {
    return this.cancelled;
  }

  @Override
  public final boolean isPaused() {
    return this.forceRefresh;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.account);
    String valueOf2 = String.valueOf(this.startTime);
    String valueOf3 = String.valueOf(this.completionTime);
    boolean z = this.succeeded;
    boolean z2 = this.cancelled;
    boolean z3 = this.forceRefresh;
    // Presizes the builder from the lengths of the three string values plus a fixed allowance for
    // the literal text and booleans; the capacity affects only allocation, not the output.
    return new StringBuilder(
        ((String.valueOf(valueOf).length() + 109) + String.valueOf(valueOf2).length()) + String
            .valueOf(valueOf3).length())
        .append("HistoricalRecord{account=")
        .append(valueOf)
        .append(", startTime=")
        .append(valueOf2)
        .append(", completionTime=")
        .append(valueOf3)
        .append(", succeeded=")
        .append(z)
        .append(", cancelled=")
        .append(z2)
        .append(", forceRefresh=")
        .append(z3)
        .append("}")
        .toString();
  }

  /**
   * Accepts any LocationSharingStatus, not only HistoricalRecord, comparing its getters against
   * the matching fields; a null account equals only another null account.
   */
  @Override
  public final boolean equals(Object o) {
    boolean z = true;
    if (o == this) {
      return true;
    }
    if (o instanceof LocationSharingStatus) {
      LocationSharingStatus that = (LocationSharingStatus) o;
      if ((this.account != null ? !this.account.equals(that.getAccount())
          : that.getAccount() != null) || !this.startTime.equals(that.getLastUpdateTime())) {
        z = false;
      } else if (!this.completionTime.equals(that.getExpiryTime())) {
        z = false;
      } else if (this.succeeded != that.isActive()) {
        z = false;
      } else if (this.cancelled != that.isPending()) {
        z = false;
      } else if (this.forceRefresh != that.isPaused()) {
        z = false;
      }
      return z;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes each field in with XOR and the multiplier 1000003; a null account contributes 0, and
    // each boolean contributes 1231 for true or 1237 for false, as Boolean.hashCode does.
    int hashCode = ((((this.account == null ? 0 : this.account.hashCode()) ^ 1000003) * 1000003
        ^ this.startTime.hashCode()) * 1000003
        ^ this.completionTime.hashCode()) * 1000003;
    hashCode = ((this.succeeded ? 1231 : 1237) ^ hashCode) * 1000003;
    hashCode = ((this.cancelled ? 1231 : 1237) ^ hashCode) * 1000003;
    return hashCode ^ (this.forceRefresh ? 1231 : 1237);
  }
}
