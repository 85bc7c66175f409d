package com.google.android.apps.gmm.directions.layout.departure;

/**
 * {@code Runnable} that updates bottom state of the {@link BottomViewAutoHider} and hides the view
 * if the {@code RecyclerView} can be scrolled more.
 */
final class HideAfterAnimationRunnable implements Runnable {
  private final BottomViewAutoHider owner;

  HideAfterAnimationRunnable(BottomViewAutoHider owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Clears the block first so animateOut can proceed. The scroll check is repeated because the
    // list may have changed during the animation.
    owner.hasMoreContent = false;
    if (owner.recyclerView.canScrollVertically(/* direction= */ 1)) {
      owner.animateOut(true);
    }
  }
}
