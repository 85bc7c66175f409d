/*
 * Shared ResultCallback whose onResult ignores every result; the constructor is private, so
 * callers use INSTANCE.
 */
package com.google.android.apps.gmm.personalplaces.planning.listeners;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class NoOpCallback implements ResultCallback {
  public static final ResultCallback INSTANCE = new NoOpCallback();

  private NoOpCallback() {
  }

  @Override
  public void onResult(Object result) {
  }
}
