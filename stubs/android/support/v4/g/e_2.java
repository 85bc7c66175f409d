// Stand-in for the support library's AtomicFile (short name): a file written whole through a
// backup copy, so that a failed write leaves the last good contents.
package android.support.v4.g;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class e_2 {
  /** The backup, kept while a write is in progress. */
  public final File a;
  /** The file. */
  public final File b;

  public e_2(File file) {
    this.b = file;
    this.a = new File(file.getPath() + ".bak");
  }

  /** Starts a write: the current contents are kept as the backup; returns the stream to write. */
  public FileOutputStream a() throws IOException {
    if (b.exists()) {
      if (!a.exists()) {
        if (!b.renameTo(a)) {
          throw new IOException("Couldn't rename file " + b + " to backup file " + a);
        }
      } else {
        b.delete();
      }
    }
    try {
      return new FileOutputStream(b);
    } catch (FileNotFoundException e) {
      File parent = b.getParentFile();
      if (parent == null || !parent.mkdirs()) {
        throw new IOException("Couldn't create directory for " + b, e);
      }
      return new FileOutputStream(b);
    }
  }

  /** Flushes a stream to the disk; false if that failed. */
  public static boolean a(FileOutputStream stream) {
    try {
      stream.getFD().sync();
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  /** The whole contents; a backup left by an unfinished write replaces the file first. */
  public byte[] b() throws IOException {
    if (a.exists()) {
      b.delete();
      a.renameTo(b);
    }
    try (FileInputStream in = new FileInputStream(b)) {
      byte[] data = new byte[(int) b.length()];
      int read = 0;
      while (read < data.length) {
        int n = in.read(data, read, data.length - read);
        if (n < 0) {
          break;
        }
        read += n;
      }
      return read == data.length ? data : java.util.Arrays.copyOf(data, read);
    }
  }
}
