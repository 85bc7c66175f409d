/*
 * Declares a store tied to a directory whose contents can be read as bytes, flushed or reset.
 */
package com.google.android.apps.gmm.offline.storage;

import java.io.File;

public interface OfflineFileStore {

  public void flush();

  public void reset();

  public byte[] getBytes();

  public File getDirectory();

}
