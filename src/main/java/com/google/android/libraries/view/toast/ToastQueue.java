package com.google.android.libraries.view.toast;

import java.util.ArrayDeque;

/** The toasts waiting for their turn on a manager's screen, shown one at a time in order. */
public class ToastQueue {
  private final ToastManager manager;
  private final ArrayDeque<Toast2> waiting = new ArrayDeque<>();

  ToastQueue(ToastManager manager) {
    this.manager = manager;
  }

  /** Shows the toast after those already waiting. */
  public void enqueue(Toast2 toast) {
    waiting.addLast(toast);
    next();
  }

  /** Same as {@link #enqueue}. */
  public void dispatch(Toast2 toast) {
    enqueue(toast);
  }

  /** Shows the toast now, in place of the one on screen. */
  public void show(Toast2 toast) {
    waiting.addFirst(toast);
    if (manager.isShowing()) {
      manager.hide(ToastDismissReason.REPLACED);
    } else {
      next();
    }
  }

  /** The number of toasts waiting. */
  public int size() {
    return waiting.size();
  }

  /** Shows the next toast, if none is on screen and the manager can show one. */
  void next() {
    if (!manager.isShowing() && manager.canShow() && !waiting.isEmpty()) {
      manager.display(waiting.removeFirst());
    }
  }
}
