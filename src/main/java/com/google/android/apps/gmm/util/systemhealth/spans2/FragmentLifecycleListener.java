package com.google.android.apps.gmm.util.systemhealth.spans2;

import android.os.Bundle;
import android.support.v4.app.ab;
import android.support.v4.app.k_2;
import android.support.v4.app.z;

import com.google.android.apps.gmm.ai.logging.ContextPayload;
import com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker;

/**
 * A listener for entering and leaving Activity fragments.
 *
 * <p> The fragment listener finds {@link ContextPayload} fragments and keeps track of
 * how long these fragments exist.
 */
final class FragmentLifecycleListener extends ab {

  private final SystemHealthTracker tracker;

  FragmentLifecycleListener(SystemHealthTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void a(k_2 f, Bundle savedInstanceState) {
    if (f instanceof ContextPayload) {
      ContextPayload contextPayload = (ContextPayload) f;
      SpanTracker spanTracker = tracker.screenSpanMapper.createSpanForScreen(contextPayload.getScreen());
      if (spanTracker != null) {
        spanTracker.beginSpan(0);
        tracker.fragmentSpans.put(f, spanTracker);
      }
    }
  }

  @Override
  public void a(z fm, k_2 f) {
    SpanTracker spanTracker = tracker.fragmentSpans.get(f);
    if (spanTracker != null) {
      spanTracker.endSpan(0);
      tracker.fragmentSpans.remove(f);
    }
  }
}
