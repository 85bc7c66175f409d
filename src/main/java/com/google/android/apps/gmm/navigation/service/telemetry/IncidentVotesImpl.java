/*
 * Holds a fixed pair of confirm and deny counts, with value equality and hashing over both.
 */
package com.google.android.apps.gmm.navigation.service.telemetry;

final class IncidentVotesImpl
  extends IncidentVotes
{

  private final long confirmVotes;
  private final long denyVotes;

  IncidentVotesImpl(long confirmVotes, long denyVotes) {
    this.confirmVotes = confirmVotes;
    this.denyVotes = denyVotes;
  }

  @Override
  public long getConfirmVotes() {
    return confirmVotes;
  }

  @Override
  public long getDenyVotes() {
    return denyVotes;
  }

  @Override
  public String toString() {
    return "IncidentVotesImpl{"
        + "confirmVotes=" + confirmVotes + ", "
        + "denyVotes=" + denyVotes + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality holds against any IncidentVotes whose getters return the same two counts, not only
    // against this class.
    if (o instanceof IncidentVotes) {
      IncidentVotes that = (IncidentVotes) o;
      return (this.confirmVotes == that.getConfirmVotes())
          && (this.denyVotes == that.getDenyVotes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long is folded by XORing its high 32 bits into its low bits and narrowed to int; for
    // confirmVotes of 1, h becomes 1000003 ^ 1 = 1000002.
    h ^= (confirmVotes >>> 32) ^ confirmVotes;
    h *= 1000003;
    h ^= (denyVotes >>> 32) ^ denyVotes;
    return h;
  }

}
