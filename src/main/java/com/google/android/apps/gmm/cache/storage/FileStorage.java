/*
 * Keeps each entry as an app-private file named DATA_ plus the key, through the Context file API.
 * write replaces the file and returns its size rounded up to 4 KiB, or -1 on failure; read returns
 * the whole file or null. openEditor opens a file under an exclusive channel lock and records the
 * key in openKeys, so a second editor for that key gets null until the first session closes.
 */
package com.google.android.apps.gmm.cache.storage;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.nio.channels.NonWritableChannelException;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class FileStorage extends BaseFileStorage implements Storage, EditorFactory {
  private static final String DATA_PREFIX = "DATA_";
  private final Context context;
  public final Set<String> openKeys = Collections.synchronizedSet(new HashSet<>());

  public FileStorage(Context appContext) {
    this.context = appContext;
  }

  /**
   * Example: tiles becomes DATA_tiles, an empty key gives DATA_, and a null key gives DATA_null.
   */
  private static String toDataKey(String key) {
    String prefix = String.valueOf(DATA_PREFIX);
    String name = String.valueOf(key);
    return name.length() == 0 ? new String(prefix) : prefix.concat(name);
  }

  @Override
  public final boolean delete(String key) {
    return context.deleteFile(toDataKey(key));
  }

  private final int writeBytes(byte[] data, String key) throws StorageException {
    if (data == null) {
      data = new byte[0];
    }

    // Mode 0 is Context.MODE_PRIVATE without append, so each write truncates and replaces the
    // entry; a null input is written as an empty file.
    try (FileOutputStream stream = context.openFileOutput(toDataKey(key), 0)) {
      stream.write(data);
      // Size rounded up to whole 4 KiB blocks.
      return (((data.length - 1) / 4096) + 1) << 12;
    } catch (FileNotFoundException e) {
      throw new StorageException(e.getMessage());
    } catch (IOException e) {
      throw new StorageException(e.getMessage());
    }
  }

  @Override
  public final int write(byte[] data, String key) {
    // Failures come back as the StorageException code, -1, instead of an exception.
    try {
      return writeBytes(data, key);
    } catch (StorageException e) {
      return e.code;
    }
  }

  @Override
  public final byte[] read(String key) {
    FileInputStream fileInputStream = null;
    try {
      String dataKey = toDataKey(key);
      fileInputStream = context.openFileInput(dataKey);
      // A length that turns negative in the int cast returns null.
      int length = (int) context.getFileStreamPath(dataKey).length();

      if (length < 0) {
        return null;
      }

      byte[] data = new byte[length];
      int bytesRemaining = length;
      int offset = 0;
      // read may return fewer bytes than asked, so this loops; end of file before the expected
      // length throws, and that IOException becomes null like a missing file.
      while (bytesRemaining > 0) {
        int bytesRead = fileInputStream.read(data, offset, bytesRemaining);
        if (bytesRead == -1) {
          throw new IOException(String.format(Locale.US,
              "Read %d bytes from %s; expected %d more", offset, key, bytesRemaining));
        }
        bytesRemaining -= bytesRead;
        offset += bytesRead;
      }
      return data;
    } catch (FileNotFoundException e) {
      return null;
    } catch (IOException e) {
      return null;
    } finally {
      if (fileInputStream != null) {
        try {
          fileInputStream.close();
        } catch (IOException e) {
        }
      }
    }
  }

  static boolean closeQuietly(FileOutputStream fos) {
    if (fos != null) {
      try {
        fos.close();
      } catch (IOException e) {
        e.getMessage();
        return false;
      }
    }
    return true;
  }

  @Override
  public final EditSession openEditor(String key) {
    String dataKey = toDataKey(key);
    // Synchronized sets lock on themselves, so holding openKeys makes the contains check and the
    // session's add one step against concurrent callers.
    synchronized (openKeys) {
      FileEditSession edit = null;
      if (!openKeys.contains(dataKey)) {
        FileOutputStream fos = null;
        try {
          // Opening truncates the entry before the lock is taken; lock() waits until an exclusive
          // lock on the whole file is granted.
          fos = this.context.openFileOutput(dataKey, 0);
          FileLock fileLock = fos.getChannel().lock();
          edit = new FileEditSession(this, fos, fileLock, dataKey);
        } catch (IOException e) {
          e.getMessage();
        } catch (NonWritableChannelException e) {
          e.getMessage();
        } catch (OverlappingFileLockException e) {
          e.getMessage();
        }
        // An already open key or any caught failure returns null, and a stream opened along the
        // way is closed.
        if (edit == null) {
          closeQuietly(fos);
        }
      }
      return edit;
    }
  }
}
