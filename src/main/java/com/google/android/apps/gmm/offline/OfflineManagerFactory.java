/*
 * Maps a Boolean flag to either a new MediaEjectMonitor wired to the event bus or null. When true,
 * the monitor is built from the stored Application, AnalyticsLogger and the Runtime. It is then
 * registered so ActiveOfflineInstanceChanging events reach it through an OfflineStateCallback on
 * the UI thread.
 */
package com.google.android.apps.gmm.offline;

import android.app.Application;

import com.google.android.apps.gmm.offline.events.ActiveOfflineInstanceChanging;
import com.google.android.apps.gmm.offline.storage2.MediaEjectMonitor;
import com.google.android.apps.gmm.offline.storage2.OfflineStateCallback;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.common.c.ge;
import com.google.common.c.gf;

/** Small factory that creates a MediaEjectMonitor when offline is enabled. */
public final class OfflineManagerFactory implements com.google.common.a.ao {
  @Override
  public final Object a(Object obj) {
    Application application = this.application;
    AnalyticsLogger logger = this.eventLogger;
    EventBus eventBus = this.registry;
    MediaEjectMonitor mediaEjectMonitor;
    // Unboxing means a null input throws NullPointerException; each true call creates and
    // registers a separate monitor.
    if ((Boolean) obj) {
      mediaEjectMonitor = new MediaEjectMonitor(application, logger, Runtime.getRuntime());
      com.google.common.c.fn handlers = new gf<>();
      // Handlers are keyed by event class; the map built here is what registerHandlers attaches to
      // this monitor.
      handlers.a(ActiveOfflineInstanceChanging.class,
          new OfflineStateCallback(ActiveOfflineInstanceChanging.class, mediaEjectMonitor, ThreadType.UI_THREAD));
      eventBus.registerHandlers(mediaEjectMonitor, (ge) handlers.a());
    } else {
      mediaEjectMonitor = null;
    }
    return mediaEjectMonitor;
  }

  private final Application application;
  private final AnalyticsLogger eventLogger;
  private final EventBus registry;

  public OfflineManagerFactory(Application application, AnalyticsLogger logger, EventBus eventBus) {
    this.application = application;
    this.eventLogger = logger;
    this.registry = eventBus;
  }
}
