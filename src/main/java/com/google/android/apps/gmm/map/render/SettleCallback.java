/*
 * Cancellable whose cancel pauses the held LabelLayer; nothing here resumes it.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.focus.Cancellable;
import com.google.android.apps.gmm.map.label.LabelLayer;

final class SettleCallback implements Cancellable {

  private final LabelLayer state;

  @Override
  public final void cancel() {
    this.state.pause();
  }

  SettleCallback(LabelLayer state) {
    this.state = state;
  }
}
