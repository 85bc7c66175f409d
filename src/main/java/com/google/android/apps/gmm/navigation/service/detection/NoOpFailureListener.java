/*
 * Failure listener that ignores any exception from a task; since it holds no state, one shared
 * instance serves all callers.
 */
package com.google.android.apps.gmm.navigation.service.detection;

final class NoOpFailureListener implements com.google.android.gms.h.d_2 {

  public static final com.google.android.gms.h.d_2 INSTANCE = new NoOpFailureListener();

  private NoOpFailureListener() {
  }

  @Override
  public final void a(Exception result) { }

}
