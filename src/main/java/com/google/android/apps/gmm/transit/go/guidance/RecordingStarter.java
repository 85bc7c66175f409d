/*
 * Runnable that, on the navigation-internal thread, points the tracker at a time-stamped file in
 * the app's external files directory and switches it to RECORDING. It then republishes the route
 * state. operationDepth is raised around the work and lowered in a finally block, so it stays
 * balanced even if preparation throws.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import android.content.Context;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.trip.RecordingState;
import com.google.android.apps.gmm.transit.go.trip.RouteState;
import com.google.common.a.bf;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Starts recording the tracked trip to a file in the app's external files directory.
 */
final class RecordingStarter implements Runnable {
  private final TransitTracker tracker;

  @Override
  public final void run() {
    // The thread check runs before any tracker state is touched.
    ThreadType.NAVIGATION_INTERNAL.checkThread(true);
    tracker.operationDepth++;
    try {
      tracker.prepareRecording();
      try {
        Context context = tracker.application;
        // The extension is either txt or xml, depending on this check.
        String extension = bf.a("xml") ? "txt" : "xml";
        Date date = new Date();
        String fileName = "transit-track-"
            + new SimpleDateFormat("yyyy-MM-dd_kk.mm.ss", Locale.ROOT).format(date)
            + "." + extension;
        // The name is transit-track- followed by the current time formatted with the pattern under
        // the root locale, a dot and the extension.
        tracker.trackFilePath =
            new File(context.getExternalFilesDir(null), fileName).getAbsolutePath();
      } catch (Exception e) {
        // Any exception while building the path leaves it null, and the state change below is then
        // skipped.
        tracker.trackFilePath = null;
      }
      if (tracker.trackFilePath != null) {
        // Recording is switched on only when a path exists. The replay controller's limit is saved
        // and its recording is cleared.
        tracker.recordingState = RecordingState.RECORDING;
        tracker.recordingLimit = tracker.replayController.getLimit();
        tracker.replayController.clearRecording();
      }
    } finally {
      tracker.operationDepth--;
    }
    // State is republished whether recording started or not, after operationDepth has been
    // restored.
    RouteState state = tracker.stateStore.routeState.get();
    tracker.publishState(state, state.summary());
  }

  RecordingStarter(TransitTracker tracker) {
    this.tracker = tracker;
  }
}
