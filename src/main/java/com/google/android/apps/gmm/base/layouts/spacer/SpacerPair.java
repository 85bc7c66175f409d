package com.google.android.apps.gmm.base.layouts.spacer;

import com.google.android.apps.gmm.base.viewmodel.pair.PairModel;
import com.google.android.libraries.curvular.drawable.Sizeable;

/**
 * View model that binds a width and a height to a space.
 */
public final class SpacerPair implements PairModel {

  private final Sizeable start;
  private final Sizeable end;

  /**
   * Both sizes are stored as given; nulls are rejected by ofLeading and ofTrailing, not here.
   */
  public SpacerPair(Sizeable leading, Sizeable trailing) {
    start = leading;
    end = trailing;
  }

  @Override
  public final Sizeable getFirst() {
    return start;
  }

  @Override
  public final Sizeable getSecond() {
    return end;
  }
}
