/*
 * Extends the JourneyUpdateRequest-to-JourneyUpdateResponse request factory with getUpdateSpec,
 * which returns the typed JourneyUpdateSpec sender for those messages.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.JourneyUpdateRequest;
import com.google.maps.fuel.JourneyUpdateResponse;

/**
 * Provides the typed sender for {@link JourneyUpdateRequest}s.
 */
public interface JourneyUpdateSpecProvider 
    extends RequestFactory<JourneyUpdateRequest, JourneyUpdateResponse> {
  JourneyUpdateSpec getUpdateSpec();
}
