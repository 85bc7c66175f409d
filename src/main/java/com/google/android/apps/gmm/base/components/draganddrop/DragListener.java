package com.google.android.apps.gmm.base.components.draganddrop;

import android.view.View;

/**
 * A listener that the creator can bind to an ItemShuffler via {@link ItemShuffler#dragListenerBinding(DragListener)}.
 */
public interface DragListener {
  /**
   * Called when a drag in the associated RecyclerView has finished, with the position the
   * item was picked up from and the last position it was moved to (-1 if it was not moved).
   */
  void onDragMoved(View itemShuffler, int fromPosition, int toPosition);

  /**
   * Called to determine whether the item at "fromPosition" may be moved to "toPosition"
   * in the associated RecyclerView.
   */
  boolean canSwap(int fromPosition, int toPosition);

  /**
   * Called when an {@link ItemGrabber} picks up an item of the associated RecyclerView.
   */
  void onDragEnded();
}
