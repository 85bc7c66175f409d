/*
 * Connection callbacks that ignore both the cause code and the connection hint, so connection
 * events change nothing.
 */
package com.google.android.apps.gmm.wearable.client;

import android.os.Bundle;

import com.google.android.gms.common.api.r;

import javax.annotation.Nullable;

final class NoOpConnectionCallbacks implements r {
  @Override
  public void a(int cause) {}

  @Override
  public void a(@Nullable Bundle connectionHint) {}
}
