/*
 * Wraps one card slot so it can be bound as a view model, reporting the slot's style width;
 * equality and hash code depend only on the wrapped slot.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.common.a.ba;

import java.util.Arrays;

final class SizedCardModelImpl implements SizedCardModel {

  private final CardSlot<?> slot;

  public SizedCardModelImpl(CardSlot<?> slot) {
    this.slot = slot;
  }

  @Override
  public final Integer getWidth() {
    return slot.style.width;
  }

  @Override
  public final CardSlot<?> getSlot() {
    return slot;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object other) {
    // Requires the exact same class, so other SizedCardModel implementations never compare equal.
    return other != null && other.getClass() == getClass()
        && ba.a(((SizedCardModelImpl) other).slot, slot);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {slot});
  }
}
