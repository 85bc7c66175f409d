package com.google.android.libraries.performance.primes;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.libraries.performance.primes.g.LeakWatcher;
import com.google.android.libraries.performance.primes.leak.LeakWatcherThread;

import java.io.File;

/** Task that does the work of dump flush. */
final class DumpFlushTask implements Runnable {

  private final ScreenStateReceiver receiver;
  private final Context context;

  DumpFlushTask(ScreenStateReceiver receiver, Context context) {
    this.receiver = receiver;
    this.context = context;
  }

  @Override
  public final void run() {
    // Only the first task to run after arming does the work; a later run finds the flag false and
    // returns. Unregistering must use the same receiver instance that was registered.
    if (receiver.monitor.dumpInProgress.compareAndSet(true, false)) {
      // Uninstall from this pass, and let the next repeat.
      context.unregisterReceiver(receiver);

      // Bump the last-dump time for repetition throttling.
      receiver.monitor.lastDumpTime.set(SystemClock.elapsedRealtime());

      // Hand the dump location to the watcher thread and wake it up.
      LeakWatcher snapshotter = receiver.monitor.snapshotter;
      File outputDirectory = HeapDumpPaths.getOutputDirectory(context);
      LeakWatcherThread watcherThread = snapshotter.watcherThread;
      // Without a watcher thread or an active watch, no dump is requested, yet the receiver is
      // already unregistered and the 12-hour throttle has started.
      if (watcherThread != null && watcherThread.state.activeWatch != null) {
        if (outputDirectory == null) {
          throw new NullPointerException();
        }
        watcherThread.dumpLocation = outputDirectory;
        watcherThread.interrupt();
      }
    }
  }
}
