package com.google.android.apps.gmm.car.alphajump;

import com.google.android.apps.gmm.car.alphajump.api.AlphaJumpListener;
import com.google.common.a.ao;
import com.google.common.c.en;

/**
 * The items of an alpha jump screen, the function giving each item's sort key, the listener told
 * of the loaded items, and the letter sections, computed once by the screen.
 */
public final class AlphaJumpController<T> {
  public final en<T> items;
  public final ao<T, String> sortKeyFunction;
  public final AlphaJumpListener<T> listener;

  /** Null until the screen has grouped the items by their first letter. */
  @f.a.a_2 public en<AlphaJumpModel> sections;

  public AlphaJumpController(
      en<T> items, ao<T, String> sortKeyFunction, AlphaJumpListener<T> listener) {
    if (items == null) {
      throw new NullPointerException();
    }
    this.items = items;
    if (sortKeyFunction == null) {
      throw new NullPointerException();
    }
    this.sortKeyFunction = sortKeyFunction;
    if (listener == null) {
      throw new NullPointerException();
    }
    this.listener = listener;
  }
}
