/*
 * Holds the stream and file lock that FileStorage.openEditor acquired for one data key, and
 * registers that key in openKeys so no second editor can open it.
 */
package com.google.android.apps.gmm.cache.storage;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.FileLock;

final class FileEditSession implements EditSession {

  private final FileStorage storage;
  private FileOutputStream stream = null;
  private FileLock lock = null;
  private final String key;

  public FileEditSession(FileStorage storage, FileOutputStream fos,
      FileLock fileLock, String dataKey) {
    this.storage = storage;
    this.stream = fos;
    this.lock = fileLock;
    this.key = dataKey;
    storage.openKeys.add(dataKey);
  }

  @Override
  public final boolean close() {
    // Removing the key first frees it for a new openEditor even when releasing the lock fails;
    // false means the lock release threw or the stream close failed.
    this.storage.openKeys.remove(this.key);

    try {
      if (lock != null) {
        lock.release();
      }
    } catch (ClosedChannelException e) {
      e.getMessage();
      return false;
    } catch (IOException e) {
      e.getMessage();
      return false;
    }
    return FileStorage.closeQuietly(stream);
  }
}
