/*
 * Describes one layer of a state list: its drawable, state set, index and optional tint with blend
 * mode. hasVariableContent checks the drawable first and then the tint, using the same rule for
 * each.
 */
package com.google.android.libraries.curvular.drawable;

import android.graphics.PorterDuff;

import f.meta.RuntimeMarker;

import com.google.android.libraries.curvular.cache.IntArrayKey;

/**
 * A single state layer of a {@link StateListSpec}.
 */
public abstract class StateLayerSpec implements VariableContent {
  abstract DrawableValue getDrawableSpec();

  abstract IntArrayKey getStateSpec();

  abstract int getStateIndex();

  @RuntimeMarker
  abstract ColorValue2 getTint();

  @RuntimeMarker
  abstract PorterDuff.Mode getTintMode();

  /**
   * Determine if this state-layer associated with a drawable or colorspec that has variable content.
   */
  @Override
  public final boolean hasVariableContent() {
    DrawableValue drawableSpec = getDrawableSpec();
    // A null spec fails instanceof and is skipped. A VariableContent spec counts only if it
    // reports variable content, while any other Decorable spec always counts.
    if (drawableSpec instanceof SpecMarker) {
      SpecMarker marker = (SpecMarker) drawableSpec;
      if (marker instanceof VariableContent) {
        if (((VariableContent) marker).hasVariableContent()) {
          return true;
        }
      } else if (marker instanceof Decorable) {
        return true;
      }
    }

    // Reached only when the drawable did not already report variable content; a null tint counts
    // as fixed.
    ColorValue2 tint = getTint();
    if (tint instanceof SpecMarker) {
      SpecMarker marker = (SpecMarker) tint;
      if (marker instanceof VariableContent) {
        if (((VariableContent) marker).hasVariableContent()) {
          return true;
        }
      } else if (marker instanceof Decorable) {
        return true;
      }
    }
    return false;
  }
}
