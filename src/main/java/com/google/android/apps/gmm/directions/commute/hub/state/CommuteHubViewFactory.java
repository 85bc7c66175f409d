package com.google.android.apps.gmm.directions.commute.hub.state;

import javax.annotation.Nullable;

/** Base interface for commute hub view factory. */
public interface CommuteHubViewFactory {

  /** Creates commute hub view for the provided commute hub state. */
  CommuteHubView create(CommuteHubFragmentHost host, @Nullable CommuteHubStateBase commuteHubState);
}
