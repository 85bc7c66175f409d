// Stand-in for the maker's utility library: closes registered streams together (the short name of com.google.common.io.Closer).
package com.google.common.m;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public final class r implements Closeable {
  /** Tells what to do with a failure to close that follows an earlier one. */
  public interface Suppressor {
    void a(Closeable closeable, Throwable thrown, Throwable suppressed);
  }

  /** Adds a later failure to the first as a suppressed one. */
  public static final Suppressor a =
      (closeable, thrown, suppressed) -> {
        if (thrown != suppressed) {
          thrown.addSuppressed(suppressed);
        }
      };

  /** The streams to close, the last registered first. */
  public final Deque<Closeable> b = new ArrayDeque<>(4);
  /** The failure of the guarded block, if any; it is rethrown by the block, not by close. */
  public Throwable c;

  private final Suppressor suppressor;

  public r(Suppressor suppressor) {
    this.suppressor = suppressor;
  }

  /** Closes every registered stream; the first failure is thrown unless the block failed. */
  @Override
  public void close() throws IOException {
    Throwable thrown = c;
    while (!b.isEmpty()) {
      Closeable closeable = b.removeFirst();
      try {
        closeable.close();
      } catch (Throwable e) {
        if (thrown == null) {
          thrown = e;
        } else {
          suppressor.a(closeable, thrown, e);
        }
      }
    }
    if (c == null && thrown != null) {
      if (thrown instanceof IOException) {
        throw (IOException) thrown;
      }
      if (thrown instanceof RuntimeException) {
        throw (RuntimeException) thrown;
      }
      if (thrown instanceof Error) {
        throw (Error) thrown;
      }
      throw new AssertionError(thrown);
    }
  }
}
