/*
 * Carries a timing event that is null when ClearcutClient had no client; toString prints an empty
 * string in that case.
 */
package com.google.android.apps.gmm.util.logging;

public final class ClearcutTimingEvent {
  @f.a.a_2
  public final com.google.android.gms.clearcut.q event;

  /**
   * A null argument is allowed and makes this the empty wrapper.
   */
  public ClearcutTimingEvent(@f.a.a_2 com.google.android.gms.clearcut.q event) {
    this.event = event;
  }

  public ClearcutTimingEvent() {
    this((com.google.android.gms.clearcut.q) null);
  }

  @Override
  public final String toString() {
    String str;
    if (this.event == null) {
      str = "";
    } else {
      com.google.android.gms.clearcut.q clearcutTimingEvent = this.event;
      str = clearcutTimingEvent.toString();
    }
    return str;
  }
}
