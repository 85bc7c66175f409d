package com.google.android.libraries.curvular.drawable;

import com.google.common.a.be;

import java.util.List;

/**
 * {@link StateColorBuilder} under the short names: {@link #a} holds its state sets and colors, in
 * matching order, and {@link #a()} builds the color.
 */
public class s extends StateColorBuilder {
  public final List<be<int[], ColorValue2>> a = colorStates;

  public com.google.android.libraries.curvular.j.v a() {
    return (com.google.android.libraries.curvular.j.v) build();
  }
}
