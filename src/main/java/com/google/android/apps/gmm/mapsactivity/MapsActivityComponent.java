package com.google.android.apps.gmm.mapsactivity;

import com.google.android.apps.gmm.shared.inject.api.Component;

/** Injects the location history listener of the maps activity. */
public interface MapsActivityComponent extends Component {
  void inject(FragmentLocationHistoryListener listener);
}
