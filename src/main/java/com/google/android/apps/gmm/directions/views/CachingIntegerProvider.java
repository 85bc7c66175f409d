package com.google.android.apps.gmm.directions.views;

import com.google.android.libraries.curvular.ViewModelHolder;

/**
 * Supplies the view height of the superclass, remembering the last nonzero value in a shared
 * holder and returning that value while the current height is zero.
 */
public final class CachingIntegerProvider extends ViewHeightSupplier {
  private final VolatileIntHolder holder;

  public CachingIntegerProvider(ViewModelHolder<?> viewHolder, VolatileIntHolder holder) {
    super(viewHolder);
    this.holder = holder;
  }

  @Override
  public Integer getViewHeight() {
    int currentHeight = super.getViewHeight();
    // The assignment stores and returns a nonzero height. A zero height returns the holder's
    // current value, which other users of the shared holder may have set.
    return currentHeight != 0 ? holder.value = currentHeight : holder.value;
  }

  @Override
  public Object get() { return getViewHeight(); }
}
