/*
 * Records an uncaught exception as a crash event, then passes it to the handler that was installed
 * before. Unless skipCrashFile is set, it opens the primes_crash file with StrictMode disk writes
 * allowed, builds the crash request and writes its bytes there. It then attaches an optional
 * extension trace, finishes any pending screen stop, records the event and may write a crash dump.
 * Next it deletes the primary and backup crash files. The finally block closes the stream,
 * restores the thread policy and calls the previous handler whenever one exists.
 */
package com.google.android.libraries.performance.primes;

import android.os.StrictMode;
import android.util.Log;

import app.messages.StatusEnum;
import app.messages.UploadRequest2;
import app.model.message.ProtoMessage;
import com.google.android.libraries.performance.primes.config.CrashDumpWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class CrashHandler implements Thread.UncaughtExceptionHandler {

  private final CrashMetricService metricService;
  public final Thread.UncaughtExceptionHandler defaultHandler;

  CrashHandler(CrashMetricService metricService, Thread.UncaughtExceptionHandler defaultHandler) {
    this.metricService = metricService;
    this.defaultHandler = defaultHandler;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable exception) {
    FileOutputStream out = null;
    StrictMode.ThreadPolicy savedPolicy = null;
    try {
      // When the config flag is set, the crash is not recorded and only the crash files are deleted.
      if (!metricService.config.skipCrashFile.get()) {
        if (metricService.diskWritesAllowed) {
          // allowThreadDiskWrites returns the prior policy, which is saved so the finally block
          // can put it back on this thread.
          savedPolicy = StrictMode.allowThreadDiskWrites();

          try {
            // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file rather than
            // appending to it.
            out =
                ((BaseMetricService) metricService).application.openFileOutput("primes_crash", 0);
            out.flush();
          } catch (IOException unused) {
            if (Log.isLoggable("CrashMetricService", 5)) {}
          }
        }

        UploadRequest2 req = metricService.createCrashRequest(thread.getName(), exception);
        // out stays null when disk writes are not allowed or opening failed, and then no local
        // copy is written.
        if (metricService.diskWritesAllowed && out != null) {
          // Keep a copy of this crash in the crash file.
          try {
            byte[] s = req.G();
            out.write(s);
          } catch (IOException ignored) {
            // Ignore.
          }
        }
        ProtoMessage event = new ProtoMessage();
        event.meta = req;
        MetricSupplier extension = metricService.extensionSupplier;
        // A failing extension is only logged, and the crash is still recorded without a trace.
        if (extension != null) {
          try {
            event.trace = extension.get();
          } catch (Exception e) {
            PrimesLogger.log(
                5,
                "CrashMetricService",
                "Exception while getting crash metric extension!");
          }
        }

        // Finish a pending screen stop before recording the crash.
        if (metricService.screenStopPending.getAndSet(/* newValue= */ false)) {
          // getAndSet(false) has already cleared the flag, so a ScreenStopTask queued on destroy
          // will not repeat these two status updates.
          metricService.setStatus(StatusEnum.STATUS_THIRD, metricService.statusDetail);
          metricService.setStatus(StatusEnum.STATUS_FOURTH, null);
        }

        metricService.recordEvent(null, true, event, null);
        if (!metricService.shutdownRequested) {
          if (metricService.crashDumpEnabled) {
            CrashDumpWriter w = metricService.crashDumpWriter;
            ScreenName s = metricService.screenName;
            w.write();
          }
        }
      }

      // Delete the crash files.
      File f = CrashFiles.getPrimaryFile(((BaseMetricService) metricService).application);
      if (f.exists()) {
        f.delete();
      }
      f = CrashFiles.getBackupFile(((BaseMetricService) metricService).application);
      if (f.exists()) {
        f.delete();
      }
    } catch (Exception e) {
      // Any failure while recording is logged at level 5 (Log.WARN) and swallowed, so the finally
      // block still reaches the previous handler.
      PrimesLogger.log(
          5,
          "CrashMetricService",
          "Failed to record crash.");
    } finally {

      if (out != null) {
        try {
          out.close();
        } catch (IOException ignored) {
          // Ignore.
        }
      }
      if (savedPolicy != null) {
        // Restore the original policy.
        StrictMode.setThreadPolicy(savedPolicy);
      }

      // Forwarding lets the platform's normal crash handling continue after recording; with no
      // previous handler, nothing more is called.
      if (defaultHandler != null) {
        defaultHandler.uncaughtException(thread, exception);
      }
    }
  }
}
