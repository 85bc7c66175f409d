/*
 * Wraps a list of legs, lines, which the constructor derives from the given legs together with
 * LineRenderablePredicate. An empty result is logged. Equality and hash depend only on lines.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.maps.routing2.Leg;

import java.util.Arrays;

public final class LineRenderableSet {
  private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/api/bn");
  public final en<Leg> lines;

  public LineRenderableSet(Iterable<Leg> iterable) {
    com.google.common.a.bi predicate = LineRenderablePredicate.INSTANCE;
    // A null iterable fails fast with NullPointerException. The predicate check after it cannot
    // trip, since INSTANCE is a static final new instance.
    if (iterable == null) {
      throw new NullPointerException();
    }
    if (predicate == null) {
      throw new NullPointerException();
    }
    this.lines = en.a(new gy(iterable, predicate));
    // An empty list is kept as is; the constructor only logs it.
    if (this.lines.isEmpty()) {
      Logger.logMessage("Could not extract any line renderable components");
    }
  }

  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    boolean z;
    if (this == obj) {
      z = true;
    } else if (obj instanceof LineRenderableSet) {
      z = com.google.common.a.ba.a(this.lines, ((LineRenderableSet) obj).lines);
    } else {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode over a one-element array gives 31 + lines.hashCode().
    return Arrays.hashCode(new Object[]{this.lines});
  }
}
