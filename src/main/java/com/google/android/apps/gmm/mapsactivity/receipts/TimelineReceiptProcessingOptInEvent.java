/*
 * Value event recording where a receipt-processing opt-in came from. The origin is its only state.
 */
package com.google.android.apps.gmm.mapsactivity.receipts;

/**
 * An event saying that receipt processing was opted in.
 */
public final class TimelineReceiptProcessingOptInEvent extends ReceiptProcessingEvent {

  private final ReceiptOrigin origin;

  /**
   * Creates the event with the given receipt origin.
   *
   * @param origin where the opt-in came from
   */
  public TimelineReceiptProcessingOptInEvent(ReceiptOrigin origin) {
    // Rejecting null here lets equals, hashCode and toString use origin without null checks.
    if (origin == null) {
      throw new NullPointerException("Null origin");
    }
    this.origin = origin;
  }

  @Override
  public ReceiptOrigin getOrigin() {
    return origin;
  }

  @Override
  public String toString() {
    String valueOf = String.valueOf(origin);
    // The capacity of 44 is the length of the fixed prefix plus the closing brace.
    StringBuilder sb = new StringBuilder(44 + String.valueOf(valueOf).length());
    sb.append("TimelineReceiptProcessingOptInEvent{origin=");
    sb.append(valueOf);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Matches any ReceiptProcessingEvent, not only this class, and compares by origin alone.
    if (object instanceof ReceiptProcessingEvent) {
      ReceiptProcessingEvent that = (ReceiptProcessingEvent) object;
      return origin.equals(that.getOrigin());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XORed with the origin's hash.
    int h = 1000003;
    h ^= origin.hashCode();
    return h;
  }
}
