package com.google.android.libraries.aplos.chart.line.path;

import android.graphics.Path;

/**
 * The points one clipped segment yields (at most four); {@code lastIndex} is -1 when empty.
 */
final class ClipBuffer {
  final float[] xs = new float[4];
  final float[] ys = new float[4];
  int lastIndex = -1;

  /** Draws lines to each point in turn. */
  void appendTo(Path path) {
    for (int i = 0; i <= lastIndex; i++) {
      path.lineTo(xs[i], ys[i]);
    }
  }
}
