/*
 * Component that receives each TimeRangeSegmentAction through onAction.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface TimelineEventListener extends Component {

  void onAction(TimeRangeSegmentAction action);
}
