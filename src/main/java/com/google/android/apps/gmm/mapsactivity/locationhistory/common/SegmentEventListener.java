/*
 * Component callback interface notified through onSegmentChanged with a ClearcutLifecycleCallbacks
 * value.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface SegmentEventListener extends Component {
  void onSegmentChanged(ClearcutLifecycleCallbacks segmentAction);
}
