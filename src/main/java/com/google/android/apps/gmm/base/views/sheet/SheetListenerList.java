/*
 * Fans each SheetListener callback out to a fixed list of listeners, calling them in the list's
 * iteration order with the same arguments.
 */
package com.google.android.apps.gmm.base.views.sheet;

import com.google.common.c.en;

/**
 * A sheet listener list.
 */
public final class SheetListenerList implements SheetListener {

  /**
   * If one listener throws, the exception leaves the loop, and the listeners after it are not
   * called for that event.
   */
  private final en<SheetListener> listeners;

  public SheetListenerList(en<SheetListener> listeners) {
    this.listeners = listeners;
  }


  @Override
  public final void onSlide(SheetPositionHelper layout, SheetState newState,
      float slideOffset) {
    for (SheetListener l : listeners) {
      l.onSlide(layout, newState, slideOffset);
    }
  }

  @Override
  public final void onStateChanged(SheetPositionHelper layout, SheetState newState) {
    for (SheetListener l : listeners) {
      l.onStateChanged(layout, newState);
    }
  }

  @Override
  public final void onStateSettled(SheetPositionHelper sheetPositionHelper, SheetState newState) {
    for (SheetListener l : listeners) {
      l.onStateSettled(sheetPositionHelper, newState);
    }
  }

  @Override
  public final void onStateTransition(SheetPositionHelper layout, SheetState from, SheetState to,
      int eventKind) {
    for (SheetListener l : listeners) {
      l.onStateTransition(layout, from, to, eventKind);
    }
  }
}
