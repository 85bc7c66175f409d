package com.google.android.apps.gmm.map.internal.style;

import com.google.ag.bv;
import com.google.ag.bw;

/**
 * A converter class used by {@link LabelDrawMode}.
 */
final class LabelDrawModeConverter implements bw {
  @Override
  public final bv a(int value) {
    return LabelDrawMode.forNumber(value);
  }
}
