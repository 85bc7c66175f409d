/*
 * Immutable record of a card slot: an optional place and label, an index, and a timestamp read
 * from the supplied clock when it is constructed.
 */
package com.google.android.apps.gmm.startpage.slots;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.libraries.time.Clock;
import annotations.meta.Nullable;

public class CardSlot {

  @Nullable
  public final String label;

  @Nullable
  public final Place card;

  public final int index;

  // Clock reading in seconds, scaled to milliseconds.
  public final long timeoutMillis;

  public CardSlot(
      @Nullable Place card, @Nullable String label, int index, Clock clock) {
    this.card = card;
    this.label = label;
    this.index = index;
    // The L suffix keeps the multiplication in long arithmetic. For example, 1,700,000 s becomes
    // 1,700,000,000 ms. The result has only whole-second precision.
    this.timeoutMillis = clock.currentTimeSeconds() * 1000L;
  }
}
