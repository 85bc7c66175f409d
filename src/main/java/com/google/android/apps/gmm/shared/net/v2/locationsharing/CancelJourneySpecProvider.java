/*
 * Extends the StopSet-to-RouteList4 request factory with getCancelSpec, which CancelShareModule
 * answers with a new typed CancelJourneyRequestSender.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.au.proto.RouteList4;
import com.google.au.proto.StopSet;

/**
 * Provides the typed sender for TACTILE_LOCATION_SHARING_CANCEL_SHARE_REQUEST.
 */
public interface CancelJourneySpecProvider 
    extends RequestFactory<StopSet, RouteList4> {
  CancelJourneySpec getCancelSpec();
}
