/*
 * Scroller with a fixed answer for each hook: b(int) returns 250 for any input, and c() returns 1
 * only when ac.h on the owner's field r yields 1, and -1 otherwise.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;
import android.support.v4.view.ac;
import android.support.v7.widget.da;

final class CommuteSmoothScroller extends da {
  private final CommuteLinearLayoutManager owner;

  CommuteSmoothScroller(CommuteLinearLayoutManager owner, Context context) {
    super(context);
    this.owner = owner;
  }

  @Override
  protected final int c() {
    if (ac.h(owner.r) != 1) {
      return -1;
    }
    return 1;
  }

  @Override
  protected final int b(int i) {
    return 250;
  }
}
