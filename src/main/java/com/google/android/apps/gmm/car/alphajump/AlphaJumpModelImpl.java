/*
 * Holds one alpha jump entry whose enabled flag, title and index are fixed at construction; asking
 * for the click handler reports that index to the listener.
 */
package com.google.android.apps.gmm.car.alphajump;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Basic implementation of the AlphaJump model.
 */

public final class AlphaJumpModelImpl implements AlphaJumpModel {

  private final boolean enabled;
  private final String title;
  private final int index;
  private final ResultCallback<Integer> listener;

  public AlphaJumpModelImpl(
      boolean enabled, String title, ResultCallback<Integer> listener, int index) {
    this.enabled = enabled;
    if (title == null) {
      throw new NullPointerException();
    }
    this.title = title;
    this.listener = listener;
    this.index = index;
  }

  @Override
  public Boolean isEnabled() {
    return enabled;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public DefaultInstanceHolder getOnClick() {
    // Each call notifies the listener again, so the index is reported once per getOnClick call,
    // not once per construction.
    listener.onResult(index);
    return DefaultInstanceHolder.INSTANCE;
  }
}
