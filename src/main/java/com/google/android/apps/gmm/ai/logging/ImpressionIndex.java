/*
 * Wraps one int set at construction and returns it unchanged from the overriding a().
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.common.logging.dk;

/**
 * Holds a fixed int value.
 */
public final class ImpressionIndex implements dk {

  private final int index;

  public ImpressionIndex(int index) {
    this.index = index;
  }

  @Override
  public int a() {
    return index;
  }
}
