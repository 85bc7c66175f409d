/*
 * Types a request factory that takes Label requests and returns EmptyMessage3 responses.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.EmptyMessage3;
import com.google.maps.fuel.Label;

public interface LocationSharingRpc
        extends RequestFactory<Label, EmptyMessage3> {
}
