package com.google.android.apps.gmm.car.uikit.viewtransitioner;

/**
 * A single entry in the undo chain: an action and the entry queued before it.
 */
public final class UndoEntry {
  public final Runnable action;
  /**
   * runUndoChain runs this older entry before action; null ends the chain.
   */
  public final UndoEntry next;

  public UndoEntry(Runnable action, UndoEntry next) {
    this.action = action;
    this.next = next;
  }
}
