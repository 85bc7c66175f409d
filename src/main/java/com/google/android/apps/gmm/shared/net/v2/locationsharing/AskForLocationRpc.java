/*
 * Types the ask-for-location factory: it takes Batch2 requests, returns AskForLocationResponse
 * responses, and adds createCaller.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.AskForLocationResponse;
import com.google.maps.fuel.Batch2;

public interface AskForLocationRpc
        extends RequestFactory<Batch2, AskForLocationResponse> {
    AskForLocationRpcService createCaller();
}
