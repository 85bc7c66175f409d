package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.au.proto.SearchOptions2;

/** Interface for major event response callback. */
public interface MajorEventCallback {

  /**
   * The pane is null when the response has no pane bit.
   */
  Runnable showMajorEvent(@f.a.a_2 SearchOptions2 vanMajorEventPane);
}
