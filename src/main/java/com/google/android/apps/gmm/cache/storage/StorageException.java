/*
 * IOException carrying an int code; this constructor always sets -1, which FileStorage.write
 * returns.
 */
package com.google.android.apps.gmm.cache.storage;

import java.io.IOException;

public final class StorageException extends IOException {
  public final int code;

  public StorageException(String message) {
    super(message);
    this.code = -1;
  }
}
