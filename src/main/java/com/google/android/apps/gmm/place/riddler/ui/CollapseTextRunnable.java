/*
 * Runs when an expand/collapse animation ends. It clears the owner's animating flag and caps the
 * text at four lines, but only if the owner is collapsed.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.widget.TextView;

final class CollapseTextRunnable implements Runnable {
  private final ExpandCollapseAnimator owner;
  private final TextView textView;

  CollapseTextRunnable(ExpandCollapseAnimator owner, TextView textView) {
    this.owner = owner;
    this.textView = textView;
  }

  @Override
  public void run() {
    owner.animating = false;
    if (owner.collapsed) {
      textView.setMaxLines(4);
    }
  }
}
