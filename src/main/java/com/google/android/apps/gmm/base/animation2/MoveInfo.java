package com.google.android.apps.gmm.base.animation2;

import android.support.v7.widget.fg;

/** A queued move of one view holder from one position to another. */
final class MoveInfo {
  public final fg holder;
  public final int fromX;
  public final int fromY;
  public final int toX;
  public final int toY;

  MoveInfo(fg holder, int fromX, int fromY, int toX, int toY) {
    this.holder = holder;
    this.fromX = fromX;
    this.fromY = fromY;
    this.toX = toX;
    this.toY = toY;
  }
}
