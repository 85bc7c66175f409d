/*
 * Success listener that ignores the task's result; since it holds no state, one shared instance
 * serves all callers.
 */
package com.google.android.apps.gmm.navigation.service.detection;

final class NoOpSuccessListener implements com.google.android.gms.h.e_2 {

  public static final com.google.android.gms.h.e_2 INSTANCE = new NoOpSuccessListener();

  private NoOpSuccessListener() {
  }

  @Override
  public final void a(Object result) { }

}
