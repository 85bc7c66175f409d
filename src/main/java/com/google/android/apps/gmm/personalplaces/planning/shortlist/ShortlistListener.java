package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.common.base.Optional;

/** A set of callbacks whose methods are invoked when the shortlist changes. */
public interface ShortlistListener {

  /** Invoked with the currently cached shortlist, if any. */
  void onShortlistFutureReady(Optional<PlanningList> shortlistOptional);

  /** Invoked with an updated shortlist. */
  void onShortlistUpdated(PlanningList shortlist);

  /**
   * Receives the flag a task carries; NotifyListenersEnabledRunnable passes its enabled value
   * here.
   */
  void onLoadingChanged(boolean loading);
}
