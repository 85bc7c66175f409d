/*
 * Requests consent status through a client and returns a connection handle for the ConsentStatus
 * result.
 */
package com.google.android.libraries.gcoreclient.udc;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.ConnectionHandle;

public interface ConsentApi {
  ConnectionHandle<ConsentStatus> getConsentStatus(ApiClient apiClient,
      ConsentRequestOptions options);
}
