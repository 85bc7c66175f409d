// Stand-in for the maker's utility library: the closeables of a closing future step, closed together once.
package com.google.common.util.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ak {
  /**
   * Entries are kept in a list, so a closeable added twice is closed twice; Guava keys its list by
   * identity and keeps one entry per closeable.
   */
  private final List<Object[]> closeables = new ArrayList<>();
  private boolean closed;
  /** The closer handed to the step's functions. */
  final am closer = new am(this);

  public ak() {}

  /** Closes the other list, on the executor, when this one closes. */
  public void b(ak other, Executor executor) {
    add(new AutoCloseable() {
      @Override
      public void close() {
        other.close();
      }
    }, executor);
  }

  void add(AutoCloseable closeable, Executor executor) {
    if (closeable == null) {
      return;
    }
    synchronized (this) {
      if (!closed) {
        closeables.add(new Object[] {closeable, executor});
        return;
      }
    }
    closeQuietly(closeable, executor);
  }

  void close() {
    List<Object[]> toClose;
    synchronized (this) {
      if (closed) {
        return;
      }
      closed = true;
      toClose = new ArrayList<>(closeables);
      closeables.clear();
    }
    for (Object[] entry : toClose) {
      closeQuietly((AutoCloseable) entry[0], (Executor) entry[1]);
    }
  }

  private static void closeQuietly(final AutoCloseable closeable, Executor executor) {
    try {
      executor.execute(new Runnable() {
        @Override
        public void run() {
          try {
            closeable.close();
          } catch (Exception e) {
            Logger.getLogger(ak.class.getName()).log(Level.WARNING, "thrown by close()", e);
          }
        }
      });
    } catch (RuntimeException e) {
      Logger.getLogger(ak.class.getName()).log(Level.WARNING, "while submitting close to " + executor, e);
    }
  }
}
