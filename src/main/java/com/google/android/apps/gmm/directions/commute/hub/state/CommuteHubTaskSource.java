package com.google.android.apps.gmm.directions.commute.hub.state;

import com.google.common.util.a.cc;

/** Source of delayed startup tasks. */
public interface CommuteHubTaskSource {

  /** Returns the delayed startup tasks. */
  cc<Runnable> getTasks();
}
