/*
 * Subclass of m built with arguments 0 and 0; one a override does nothing and the other always
 * returns false.
 */
package com.google.android.libraries.curvular.v7support;

import android.support.v7.widget.fg;

final class NoOpItemTouchCallback extends android.support.v7.widget.a.m {
  NoOpItemTouchCallback() {
    super(0, 0);
  }
  @Override
  public final void a(fg viewHolder, int direction) {}
  @Override
  public final boolean a(fg viewHolder, fg target) {
    return false;
  }
}
