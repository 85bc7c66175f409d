/*
 * Fans out bottom-sheet events to every SheetListener in its list. Each of the four callbacks
 * walks the list in insertion order and forwards the same arguments unchanged. Every dispatch
 * holds the lock on the class object, so dispatches from all instances of this class are
 * serialized against each other.
 */
package com.google.android.apps.gmm.explore.visual;

import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;

import java.util.ArrayList;
import java.util.List;

/**
 * Composite class acts as a dispatch center for {@link SheetListener} events to multiple
 * {@link SheetListener}.
 */
class CompositeExploreListener implements SheetListener {
  /**
   * Receivers are kept in the order they were added, and a listener added twice is called twice
   * per event.
   */
  public final List<SheetListener> listeners = new ArrayList<>();

  @Override
  public final void onSlide(SheetPositionHelper bottomSheet, SheetState targetState,
      float slideOffset) {
    // The lock is the class object rather than this instance, so a slow listener in any instance
    // delays dispatch in all of them.
    synchronized (CompositeExploreListener.class) {
      for (SheetListener listener : listeners) {
        listener.onSlide(bottomSheet, targetState, slideOffset);
      }
    }
  }

  @Override
  public final void onStateChanged(SheetPositionHelper bottomSheet, SheetState targetState) {
    synchronized (CompositeExploreListener.class) {
      for (SheetListener listener : listeners) {
        listener.onStateChanged(bottomSheet, targetState);
      }
    }
  }

  @Override
  public final void onStateSettled(SheetPositionHelper bottomSheet, SheetState targetState) {
    synchronized (CompositeExploreListener.class) {
      for (SheetListener listener : listeners) {
        listener.onStateSettled(bottomSheet, targetState);
      }
    }
  }

  @Override
  public final void onStateTransition(SheetPositionHelper bottomSheet, SheetState previousState,
      SheetState targetState, int targetVisibleMapDiameterDp) {
    synchronized (CompositeExploreListener.class) {
      for (SheetListener listener : listeners) {
        listener.onStateTransition(
            bottomSheet, previousState, targetState, targetVisibleMapDiameterDp);
      }
    }
  }
}
