package com.google.android.apps.gmm.ugc.tasks.nearby.proto;

import com.google.ag.bx;

final class SelectionSourceVerifier implements bx {
  public static final bx INSTANCE = new SelectionSourceVerifier();

  private SelectionSourceVerifier() {}

  @Override
  public final boolean a(int value) {
    return SelectionSource.forNumber(value) != null;
  }
}
