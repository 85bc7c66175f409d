/*
 * A mutable record that pairs the old and new holders of one change with their start and end
 * coordinates. The change animator listeners in this package read its holders.
 */
package com.google.android.apps.gmm.base.animation2;

import android.support.v7.widget.fg;

/**
 * An aggregate holding information about two view holders participating in a
 * view holder change event.
 */
final class ChangeInfo {
  public fg oldHolder;
  public fg newHolder;
  public int fromX;
  public int fromY;
  public int toX;
  public int toY;

  /**
   * Sets only the holders; the coordinates stay 0 until the public constructor assigns them.
   */
  private ChangeInfo(fg oldHolder, fg newHolder) {
    this.oldHolder = oldHolder;
    this.newHolder = newHolder;
  }

  ChangeInfo(fg oldHolder, fg newHolder, int fromX, int fromY,
    int toX, int toY) {
    this(oldHolder, newHolder);
    this.fromX = fromX;
    this.fromY = fromY;
    this.toX = toX;
    this.toY = toY;
  }

  /**
   * The capacity 106 covers 62 characters of fixed text plus 11 for each of the four ints, the
   * longest an int prints; the holder strings' lengths are added on top.
   */
  public @Override String toString() {
    String oldHolder = String.valueOf(this.oldHolder);
    String newHolder = String.valueOf(this.newHolder);
    int fromX = this.fromX;
    int fromY = this.fromY;
    int toX = this.toX;
    int toY = this.toY;
    return new StringBuilder(106 + String.valueOf(oldHolder).length()
        + String.valueOf(newHolder).length()).append("ChangeInfo{oldHolder=").append(oldHolder)
        .append(", newHolder=").append(newHolder).append(", fromX=").append(fromX)
        .append(", fromY=").append(fromY).append(", toX=").append(toX)
        .append(", toY=").append(toY).append('}').toString();
  }
}
