package com.google.android.apps.gmm.map.util.session;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.events.EventBus;

import dagger.Lazy;

import javax.annotation.Nullable;

/**
 * Follows the map's session: it opens when the map view resumes and closes when it pauses. An event
 * id logged while the session is open is linked to the session in the event log, and the map's
 * content is reported for it. Callers also name this class as the overlay's attribution and as the
 * map view's lifecycle adapter.
 */
public class MapSessionHelper {

  private final EventLogger eventLogger;

  /** Reports what the map shows (the map content updater). */
  private final Runnable contentReporter;

  /** The id of the event log entry current when the session opened; null while paused. */
  @Nullable
  private String sessionId;

  private boolean resumed;

  public MapSessionHelper(EventLogger eventLogger, Lazy<MapController> mapController,
      EventBus eventBus, Runnable contentReporter) {
    this.eventLogger = eventLogger;
    this.contentReporter = contentReporter;
  }

  public synchronized void onResume() {
    resumed = true;
    sessionId = eventLogger.currentId();
  }

  public synchronized void onPause() {
    resumed = false;
    sessionId = null;
  }

  /** Links a logged event to the open map session and reports the map's content for it. */
  public synchronized void log(String eventId) {
    if (!resumed) {
      return;
    }
    if (sessionId != null) {
      eventLogger.logWithParent(eventId, sessionId, null);
    }
    contentReporter.run();
  }
}
