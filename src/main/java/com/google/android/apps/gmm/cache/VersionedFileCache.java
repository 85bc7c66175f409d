/*
 * Persists a single value of type T in app storage and reads it back with Adler-32 verification.
 * save takes a new id from writeCounter and queues writeIfLatest on the executor; that write runs
 * only if no later save has claimed a newer id, stores an 8-byte checksum followed by the payload
 * in the .cs bundle file, then deletes the separate data and .adler32 files. load reads the bundle
 * when it exists, and otherwise the data file with an optional checksum file, returning a
 * CacheResult whose status code tells which check failed. load and writeIfLatest lock the
 * instance, and ClearCacheTask takes the same lock around deleteFiles.
 */
package com.google.android.apps.gmm.cache;

import android.content.Context;
import android.support.v4.g.e_2;

import com.google.ag.cf;
import com.google.ag.df;
import com.google.ag.dp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Adler32;
import java.util.zip.Checksum;

public class VersionedFileCache<T extends df> {
  /**
   * Id of the most recent save; a queued write whose id no longer matches this is dropped.
   */
  public final AtomicInteger writeCounter = new AtomicInteger();
  private final dp<T> parser;
  private final Context appContext;
  private final String fileName;
  private final int storageMode;
  public final Executor executor;
  /**
   * Each is resolved once by its getter and reused on every later call.
   */
  private File dataFile;
  private File bundleFile;
  private File checksumFile;

  public final File getDataFile() {
    // Resolved on first call; a null context or a zero storageMode throws NullPointerException
    // here rather than in the constructor.
    if (dataFile == null) {
      if (appContext == null) {
        throw new NullPointerException();
      }
      // A storage mode of 0 means none was set.
      if (storageMode == 0) {
        throw new NullPointerException();
      }
      // CACHE_DIR selects the cache directory; every other nonzero mode, FILES_DIR included,
      // selects the files directory.
      dataFile = new File((storageMode == CacheLocation.CACHE_DIR) ? appContext.getCacheDir() : appContext.getFilesDir(),
          fileName);
    }
    return dataFile;
  }

  public final File getBundleFile() {
    if (bundleFile == null) {
      if (appContext == null) {
        throw new NullPointerException();
      }
      if (storageMode == 0) {
        throw new NullPointerException();
      }
      File dir = (storageMode == CacheLocation.CACHE_DIR) ? appContext.getCacheDir() : appContext.getFilesDir();
      String name = String.valueOf(fileName);
      String suffix = String.valueOf(".cs");
      // The suffix is never empty, so the name is always fileName plus .cs, e.g. tiles becomes
      // tiles.cs.
      bundleFile = new File(dir, suffix.length() != 0 ? name.concat(suffix) : new String(name));
    }
    return bundleFile;
  }

  private final File getChecksumFile() {
    if (checksumFile == null) {
      if (appContext == null) {
        throw new NullPointerException();
      }
      if (storageMode == 0) {
        throw new NullPointerException();
      }
      File dir = (storageMode == CacheLocation.CACHE_DIR) ? appContext.getCacheDir() : appContext.getFilesDir();
      String name = String.valueOf(fileName);
      String suffix = String.valueOf(".adler32");
      // Same directory choice as the data file, with the name fileName plus .adler32, e.g.
      // tiles.adler32.
      checksumFile = new File(dir, suffix.length() != 0 ? name.concat(suffix) : new String(name));
    }
    return checksumFile;
  }

  /**
   * The arguments are stored unchecked; a bad context or storageMode only surfaces when a file is
   * first resolved.
   */
  public VersionedFileCache(dp<T> parser, Context context, int storageMode, String fileName, Executor executor) {
    this.appContext = context;
    this.storageMode = storageMode;
    this.fileName = fileName;
    this.parser = parser;
    this.executor = executor;
  }

  public final void save(final T value) {
    // Example: save(A) takes id 1 and save(B) takes id 2; if both are queued before either runs,
    // A's task sees the counter at 2 and skips, and only B is written.
    final int writeId = writeCounter.incrementAndGet();
    executor.execute(new Runnable() {
      @Override
      public void run() {
        writeIfLatest(value, writeId);
      }
    });
  }

  /**
   * The bundle wins whenever it exists, so the data and checksum files are read only when no
   * bundle is present.
   */
  public final synchronized CacheResult<T> load() {
    return getBundleFile().exists() ? loadBundle() : loadWithChecksum();
  }

  /**
   * Any IOException becomes null, which both loaders report as status 9.
   */
  private static byte[] readBytes(File file) {
    try {
      e_2 aFile = new e_2(file);
      return aFile.b();
    } catch (IOException e) {
      return null;
    }
  }

  private final synchronized CacheResult<T> loadWithChecksum() {
    // Statuses on this path: missing data file 7, unreadable data 9, bad checksum file 5, checksum
    // mismatch 4, unparsable payload 6.
    if (!getDataFile().exists()) {
      return new CacheResult(null, false, 7);
    } else {
      byte[] bytes = readBytes(getDataFile());
      if (bytes == null) {
        return new CacheResult(null, false, 9);
      } else {
        boolean hadChecksum = false;
        // Without a checksum file the payload is parsed unverified; with one, that file must hold
        // exactly 8 bytes.
        if (getChecksumFile().exists()) {
          byte[] checksumBytes = readBytes(getChecksumFile());
          if (checksumBytes == null || checksumBytes.length != 8) {
            return new CacheResult(null, false, 5);
          }

          // The 8 bytes are read as a big-endian long, the ByteBuffer default, which is how
          // writeIfLatest stores the checksum.
          ByteBuffer buf = ByteBuffer.allocate(8);
          buf.put(checksumBytes, 0, 8);
          ((Buffer) buf).flip();
          long storedChecksum = buf.getLong();

          Checksum checksum = new Adler32();
          checksum.update(bytes, 0, bytes.length);
          if (checksum.getValue() != storedChecksum) {
            checksum.getValue();
            return new CacheResult(null, false, 4);
          }
          hadChecksum = true;
        }

        df value;
        try {
          // A null result and a thrown cf are both treated as a parse failure.
          value = parser.a(bytes);
        } catch (cf e) {
          value = null;
        }
        if (value == null) {
          return new CacheResult(null, false, 6);
        } else {
          // fresh is true with STATUS_READ_FAILED (8) only when a checksum was verified; an
          // unverified parse gives STATUS_VALID (2) with fresh false.
          int status = hadChecksum ? CacheStatus.STATUS_READ_FAILED : CacheStatus.STATUS_VALID;
          CacheResult result = new CacheResult(value, hadChecksum, status);
          return result;
        }
      }
    }
  }

  /**
   * Called only from load, so it runs under the instance lock although it is not synchronized
   * itself.
   */
  private final CacheResult<T> loadBundle() {
    // The bundle can vanish between load's exists check and here, which gives status 7.
    if (!getBundleFile().exists()) {
      getBundleFile();
      return new CacheResult(null, false, 7);
    } else {
      byte[] bytes = readBytes(getBundleFile());
      if (bytes == null) {
        return new CacheResult(null, false, 9);
      } else if (bytes.length < 8) {
        return new CacheResult(null, false, 4);
      } else {
        // The bundle starts with an 8-byte Adler-32 checksum of the payload that follows.
        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.put(bytes, 0, 8);
        ((Buffer) buf).flip();
        long storedChecksum = buf.getLong();

        Checksum checksum = new Adler32();
        // Example: for a 20-byte bundle, bytes 8 to 19, the 12-byte payload, are both checksummed
        // and parsed.
        checksum.update(bytes, 8, bytes.length - 8);
        if (checksum.getValue() != storedChecksum) {
          checksum.getValue();
          return new CacheResult(null, false, 4);
        } else {
          T value;
          try {
            value = parser.a(bytes, 8, bytes.length - 8);
          } catch (cf e) {
            value = null;
          }
          if (value == null) {
            getBundleFile();
            return new CacheResult(null, false, 6);
          } else {
            getBundleFile();
            // A verified bundle always yields fresh true and status 1.
            CacheResult result = new CacheResult(value, true, 1);
            return result;
          }
        }
      }
    }
  }

  /**
   * Synchronized, so a write never overlaps a load or another write; a stale writeId returns false
   * without touching disk.
   */
  public final synchronized boolean writeIfLatest(df value, int writeId) {
    boolean success;
    // Only the most recently requested save is written.
    if (writeId == writeCounter.get()) {
      FileOutputStream stream = null;
      e_2 aFile = null;
      try {
        byte[] data = value.G();
        Checksum checksum = new Adler32();
        // The checksum covers only the payload, not the 8-byte header, which is what loadBundle
        // verifies.
        checksum.update(data, 0, data.length);
        aFile = new e_2(getBundleFile());
        stream = aFile.a();
        ByteBuffer buf = ByteBuffer.allocate(8);
        // The absolute putLong leaves position at 0, and array() ignores position and limit, so
        // all 8 checksum bytes go out big-endian ahead of the data.
        buf.putLong(0, checksum.getValue());
        ((Buffer) buf).flip();
        stream.write(buf.array());
        stream.write(data);
        // Finish the atomic write: sync, close and drop the backup.
        if (stream != null) {
          e_2.a(stream);
          try {
            stream.close();
            aFile.a.delete();
          } catch (IOException e) {
          }
        }
        // An IOException from the final close is swallowed, so the write still counts as
        // successful.
        success = true;
      } catch (SecurityException | IOException e) {
        success = false;
      }

      if (!success && aFile != null && stream != null) {
        // Roll back the failed atomic write from the backup.
        e_2.a(stream);
        try {
          stream.close();
          aFile.b.delete();
          aFile.a.renameTo(aFile.b);
        } catch (IOException e) {
        }
      }

      // After a successful bundle write, the older data and checksum files are deleted, both the a
      // and b file of each e_2, so the bundle is the only stored copy.
      if (success) {
        File dataFile = getDataFile();
        if (dataFile.exists()) {
          e_2 atomicFile = new e_2(dataFile);
          atomicFile.b.delete();
          atomicFile.a.delete();
        }

        File checksumFile = getChecksumFile();
        if (checksumFile.exists()) {
          e_2 atomicFile = new e_2(checksumFile);
          atomicFile.b.delete();
          atomicFile.a.delete();
        }
      }
      return success;
    } else {
      return false;
    }
  }

  /**
   * Deletes the checksum, data and bundle files, each through the a and b files of an e_2; it
   * takes no lock itself, so callers such as ClearCacheTask synchronize on the cache.
   */
  public final void deleteFiles() {
    File checksumFile = getChecksumFile();
    if (checksumFile.exists()) {
      e_2 atomicFile = new e_2(checksumFile);
      atomicFile.b.delete();
      atomicFile.a.delete();
    }
    File dataFile = getDataFile();
    if (dataFile.exists()) {
      e_2 atomicFile = new e_2(dataFile);
      atomicFile.b.delete();
      atomicFile.a.delete();
    }
    File bundleFile = getBundleFile();
    if (bundleFile.exists()) {
      e_2 atomicFile = new e_2(bundleFile);
      atomicFile.b.delete();
      atomicFile.a.delete();
    }
  }
}
