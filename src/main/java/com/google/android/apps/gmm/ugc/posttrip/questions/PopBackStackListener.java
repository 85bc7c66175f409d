package com.google.android.apps.gmm.ugc.posttrip.questions;

/**
 * Pops the given back stack entry once it is on top of the stack again, then unregisters itself.
 * It also unregisters itself when the back stack becomes empty.
 */
final class PopBackStackListener implements android.support.v4.app.ac {

  private final android.support.v4.app.z fragmentManager;
  private final int backStackId;

  PopBackStackListener(android.support.v4.app.z fragmentManager, int backStackId) {
    this.fragmentManager = fragmentManager;
    this.backStackId = backStackId;
  }

  /**
   * Called on each back-stack change. An empty stack ends the wait. The matching entry is popped
   * once, because the listener removes itself right after.
   */
  @Override
  public final void a() {
    if (fragmentManager.e() == 0) {
      fragmentManager.b(this);
    } else if (fragmentManager.d(fragmentManager.e() - 1).a() == backStackId) {
      fragmentManager.c();
      fragmentManager.b(this);
    }
  }

}
