/*
 * Maps incoming logging events to Firebase events by numeric code and logs them by name, or
 * buffers them until FirebaseInitTask sets initialized and drains the queue. Two entry points feed
 * the same lookup: logEvent takes UE3 params and onEventCode takes a coded level. The initialized
 * flag and the bounded queue are public, and the init task reads and writes both.
 */
package com.google.android.apps.gmm.firebase;

import android.app.Application;
import android.util.SparseArray;

import com.google.android.apps.gmm.ai.events.CodedLevelListener;
import com.google.android.apps.gmm.ai.events.LogLevelListener;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.firebase.events.FirebaseEvent;
import com.google.android.apps.gmm.firebase.events.FirebaseEventSink;
import com.google.android.libraries.gcoreclient.analytics.AnalyticsEventLogger;
import com.google.android.libraries.gcoreclient.config.ClientBuilder;
import com.google.android.libraries.gcoreclient.config.ClientRegistry;
import com.google.common.logging.CodedLevel;
import com.google.common.logging.VisualElement;
import com.google.common.logging.directions.VisualElementCoder;

import dagger.Lazy;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Receives logging events and feeds them to Firebase, queueing them until Firebase is
 * initialized.
 */
public class FirebaseEventDispatcher implements LogLevelListener, CodedLevelListener,
    FirebaseEventSink {
  private final SparseArray<FirebaseEvent> eventsByCode = new SparseArray<>();
  public final Application application;
  public final Lazy<AnalyticsEventLogger> firebaseProvider;
  public final Lazy<ClientRegistry> fbClientProvider;
  public final Lazy<ClientBuilder> analyticsProvider;
  public final AtomicBoolean initialized;
  public final ArrayBlockingQueue<FirebaseEvent> queue;

  @Inject
  public FirebaseEventDispatcher(Application application,
      Lazy<AnalyticsEventLogger> firebaseProvider,
      Lazy<ClientRegistry> fbClientProvider,
      Lazy<ClientBuilder> analyticsProvider) {
    // Only codes above zero are mapped, so the -1 used below for "no code" never matches; if two
    // events share a code, the later one in values() wins.
    for (FirebaseEvent event : FirebaseEvent.values()) {
      if (event.code > 0) {
        this.eventsByCode.put(event.code, event);
      }
    }
    this.application = application;
    this.firebaseProvider = firebaseProvider;
    this.fbClientProvider = fbClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.initialized = new AtomicBoolean();
    this.queue = new ArrayBlockingQueue<>(100);
  }

  @Override
  public final void logEvent(Ue3LoggingParams data) {
    int code = -1;
    String ved = data.serverVed;
    // A code from the parsed ved takes precedence; clientLeafVe is consulted only when ved is
    // null, fails to parse, or yields -1.
    if (ved != null) {
      VisualElementCoder fromVed = ImpressionProtoCodec.parseVisualElement(ved);
      if (fromVed != null) {
        code = fromVed.durationSeconds;
      }
    }
    if (code == -1) {
      VisualElement clientLeafVe = data.clientLeafVe;
      if (clientLeafVe != null) {
        code = clientLeafVe.getCode();
      }
    }
    // When neither source gives a code, code stays -1 and nothing is dispatched.
    FirebaseEvent firebaseEvent = this.eventsByCode.get(code);
    if (firebaseEvent != null) {
      dispatchEvent(firebaseEvent);
    }
  }

  @Override
  public final void onEventCode(CodedLevel report) {
    FirebaseEvent firebaseEvent = this.eventsByCode.get(report.getCode());
    if (firebaseEvent != null) {
      dispatchEvent(firebaseEvent);
    }
  }

  private void dispatchEvent(FirebaseEvent event) {
    if (this.initialized.get()) {
      this.firebaseProvider.get().logEvent(event.eventName);
    } else {
      // The queue holds 100 events; offer returns false when it is full, so further events that
      // arrive before initialization are discarded.
      this.queue.offer(event);
    }
  }
}
