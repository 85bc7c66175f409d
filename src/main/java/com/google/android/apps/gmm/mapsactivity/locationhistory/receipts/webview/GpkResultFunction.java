/*
 * Answers the "gpk" call with a one-entry map: the preference bytes, Base64-encoded with no
 * padding and no line breaks, under "gpk_pk". The input is ignored.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.webview;

import android.util.Base64;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;

final class GpkResultFunction implements Function {

  private final GpkBridge bridge;

  GpkResultFunction(GpkBridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public final Object apply(Object input) {
      String encodedBytes = Base64.encodeToString(
          this.bridge.repository.getPreferences().getBytes(),
          Base64.NO_PADDING | Base64.NO_WRAP);
      return ImmutableMap.of("gpk_pk", encodedBytes);
  }
}
