package com.google.android.libraries.curvular.drawable;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import f.meta.RuntimeMarker;

import java.util.HashMap;

/**
 * Simple extension of {@link StateListDrawable} that allows a {@link ColorFilter} to be assigned to
 * each state of the {@link StateListDrawable} so as to control resolving color spec values.
 */
final class StateFilterDrawable extends StateListDrawable {
  /**
   * Keyed by drawable identity. A drawable added for two states keeps the last filter given.
   */
  private final HashMap<Drawable, ColorFilter> colorFilters = new HashMap<Drawable, ColorFilter>();

  /**
   * Adds a {@link ColorFilter} to this {@code StateFilterDrawable}. Callers must call this method
   * instead of {@link #addState(int[], Drawable)} to configure the {@link Drawable} for each state
   * supported and the corresponding {@link ColorFilter} to assign when selecting the state.
   */
  public final void addStateWithFilter(int[] stateSpec, Drawable drawable,
      @RuntimeMarker ColorFilter filter) {
    colorFilters.put(drawable, filter);
    // The filter is recorded before the state is added.
    super.addState(stateSpec, drawable);
  }

  @Override
  public final boolean selectDrawable(int idx) {
    if (super.selectDrawable(idx)) {
      Drawable current = getCurrent();
      if (current != null) {
        // Runs on every state change. A null or missing filter clears any earlier one.
        current.setColorFilter(colorFilters.get(current));
      }
      return true;
    }
    return false;
  }
}
