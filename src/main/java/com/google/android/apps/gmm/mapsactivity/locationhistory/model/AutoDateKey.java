/*
 * Holds a date key as a non-null civil date and a long sequence, and compares it by value with any
 * DateKey, so equal date and sequence mean equal keys and equal hashes.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

/** Value implementation of a date key: a civil date and a sequence number. */
public final class AutoDateKey extends DateKey {

  private final CivilDate date;
  private final long sequence;

  public AutoDateKey(CivilDate date, long sequence) {
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    this.sequence = sequence;
  }

  @Override
  public CivilDate getDate() {
    return date;
  }

  @Override
  public long getSequence() {
    return sequence;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DateKey) {
      DateKey that = (DateKey) o;
      return this.date.equals(that.getDate()) && this.sequence == that.getSequence();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= date.hashCode();
    h *= 1000003;
    // Folds the 64-bit sequence into 32 bits: 0x100000002 gives 1 ^ 0x100000002 = 0x100000003,
    // which casts to 3.
    h ^= (int) ((sequence >>> 32) ^ sequence);
    return h;
  }
}
