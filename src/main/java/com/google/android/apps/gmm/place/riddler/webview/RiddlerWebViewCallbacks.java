/*
 * Reacts to page lifecycle callbacks for the riddler web view. onStarted shows the error toast
 * string, onFinished resumes the RIDDLER_CHROMEPLATE_LOADED session and logs a named event, and
 * onTabbed does nothing. The logger and the metrics loader are looked up from
 * ComponentFactoryHolder.componentFactory when the object is constructed, so that holder must be
 * set up first.
 */
package com.google.android.apps.gmm.place.riddler.webview;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.webview.api.TabCallback;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.images.ImageLoaderComponent;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.api.LoggingServiceKey;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.apps.maps.R;
import com.google.android.libraries.performance.primes.cu;

/**
 * TabCallback for the riddler page that shows an error toast and records when the page has
 * loaded.
 */
public final class RiddlerWebViewCallbacks extends TabCallback {

  private final Activity activity;
  /**
   * Looked up once per instance; getMetric results are cast to ClearcutSession in onFinished, so
   * the logger must return that type for the riddler metric.
   */
  private final AnalyticsLogger logger =
      ComponentFactoryHolder.componentFactory
          .getComponent(LoggingServiceKey.class)
          .getAnalyticsLogger();

  private final ImageLoader metricsLogger =
      ComponentFactoryHolder.componentFactory.getComponent(ImageLoaderComponent.class).getImageLoader();

  public RiddlerWebViewCallbacks(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabbed() {}

  @Override
  public void onStarted() {
    Toast.makeText(activity, activity.getString(R.string.RIDDLER_WEBVIEW_ERROR_TOAST), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onFinished() {
    ((ClearcutSession) logger.getMetric(SearchStats.RIDDLER_CHROMEPLATE_LOADED)).resume();
    metricsLogger.logEvent(new cu("aGMM.Riddler.ChromeplateLoadedEvent").toString(), null);
  }
}
