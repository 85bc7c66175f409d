package com.google.android.apps.gmm.shared.util.proto;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * A {@link FilterInputStream} which doesn't close the underlying inputstream when closed
 */
final class NonClosingInputStream extends FilterInputStream {
  NonClosingInputStream(InputStream delegate) {
    super(delegate);
  }

  /**
   * Leaves the delegate open, so its owner decides when it is closed.
   */
  @Override
  public void close() {
  }
}
