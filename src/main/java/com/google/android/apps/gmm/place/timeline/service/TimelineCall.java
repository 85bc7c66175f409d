/*
 * Handle that createTask returns, exposing the future of the task's TimelineBatch.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.common.util.a.cc;

public abstract class TimelineCall {
  abstract cc<TimelineBatch> getOutcomes();
}
