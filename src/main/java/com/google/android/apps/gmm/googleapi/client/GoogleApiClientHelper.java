/*
 * Wraps a builder of type q so callers can chain API, account and listener setup, then build the
 * client of type p once and start it. The add and set methods write into the builder only while
 * client is null. After connect() builds the client, checkNotBuilt logs an IllegalStateException
 * and the call is skipped, so all setup must happen before the first connect(). The static
 * listener instances share logConnectionEvent, which adds one to a bucket of a Clearcut counter
 * per connection event.
 */
package com.google.android.apps.gmm.googleapi.client;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.gmm.shared.attribution.ResourceTracker;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.api.LoggingServiceKey;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.metrics.LocationAttributionMetrics;
import com.google.android.apps.gmm.util.metrics.PlatformStats;
import com.google.android.gms.clearcut.i_2;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.q;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds a Google API client and logs its connection events.
 */
public class GoogleApiClientHelper {
  /**
   * Null until the first connect(); once set, checkNotBuilt treats the builder as frozen.
   */
  public p client;
  public final q clientBuilder;
  private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/o/a/a");
  public static final r connectionCallbacks;
  public static final s connectionFailedListener;

  /**
   * Walks LoggingServiceKey, its AnalyticsLogger and the googleApiClientConnectionEvent counter,
   * adding 1 to bucket i; if any link in that chain is null the event is dropped without error.
   */
  static void logConnectionEvent(int i) {
    LoggingServiceKey loggingServiceKey = ComponentFactoryHolder.componentFactory.getComponent(LoggingServiceKey.class);
    if (loggingServiceKey != null) {
      AnalyticsLogger analyticsLogger = loggingServiceKey.getAnalyticsLogger();
      if (analyticsLogger != null) {
        i_2 counter = ((ClearcutCounter) analyticsLogger.get(PlatformStats.googleApiClientConnectionEvent)).counter;
        if (counter != null) {
          counter.a(i, 1L);
        }
      }
    }
  }

  static {
    GoogleApiClientHelper.class.getName();
    new AtomicInteger(0);
    connectionCallbacks = new ConnectionCallbacksListener();
    connectionFailedListener = new ConnectionFailedListenerImpl();
  }

  @f.a.a_2
  public static GoogleApiClientHelper create(Context context) {
    // Returns null when FeatureChecker.isEnabled is false, so callers must handle a missing
    // helper.
    return FeatureChecker.isEnabled(context) ? new GoogleApiClientHelper(context) : null;
  }

  public GoogleApiClientHelper(Context context) {
    this.clientBuilder = new q(context);
  }

  public final GoogleApiClientHelper addApi(com.google.android.gms.common.api.a_2<? extends Object> api) {
    // Attribution tracking runs before the built check, so it is recorded even when the API is
    // then refused because the client already exists.
    if (api == com.google.android.gms.location.q.a) {
      IntLogEvent event = LocationAttributionMetrics.addApi;
      // Fills the ResourceTracker singleton lazily; if getInstance still yields null, tracking is
      // skipped.
      if (ResourceTracker.instance == null) {
        ResourceTracker.instance = ResourceTracker.getInstance();
      }
      ResourceTracker resourceTracker = ResourceTracker.instance;
      if (resourceTracker != null) {
        resourceTracker.track(event);
      }
    }
    if (!checkNotBuilt("addApi")) {
      clientBuilder.a(api);
    }
    return this;
  }

  public final GoogleApiClientHelper setAccountName(String accountName) {
    if (!checkNotBuilt("setAccountName")) {
      // A null name clears the account; otherwise an Account of type com.google is built from it.
      clientBuilder.a = accountName != null ? new Account(accountName, "com.google") : null;
    }
    return this;
  }

  public final GoogleApiClientHelper addConnectionCallbacks(r callbacks) {
    if (!checkNotBuilt("addConnectionCallbacks")) {
      q builder = this.clientBuilder;
      // The null check sits inside the not-built branch, so after connect() a null listener is
      // only logged, not rejected.
      if (callbacks == null) {
        throw new NullPointerException(String.valueOf("Listener must not be null"));
      }
      builder.c.add(callbacks);
    }
    return this;
  }

  public final GoogleApiClientHelper addOnConnectionFailedListener(s listener) {
    if (!checkNotBuilt("addOnConnectionFailedListener")) {
      q builder = this.clientBuilder;
      if (listener == null) {
        throw new NullPointerException(String.valueOf("Listener must not be null"));
      }
      builder.d.add(listener);
    }
    return this;
  }

  public final void connect() {
    if (this.client == null) {
      // Builds the client only once; later calls reuse it, and its presence is what locks further
      // setup.
      this.client = this.clientBuilder.b();
    }
    p googleApiClient = this.client;
    // Starts the connection with e() only when both j() and k() are false, so repeated connect()
    // calls do not start it again.
    if (!googleApiClient.j() && !googleApiClient.k()) {
      googleApiClient.e();
    }
  }

  /** Reports and returns true when the client was already built. */
  public final boolean checkNotBuilt(String methodName) {
    if (this.client != null) {
      String message = String.valueOf(methodName).concat("() was called after getGoogleApiClient() on GoogleApiClientHelper");
      Logger.logException(new IllegalStateException(message));
      return true;
    }
    return false;
  }
}
