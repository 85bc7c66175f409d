/*
 * Result of a consent-status request, carrying both a status result and its settings response.
 */
package com.google.android.libraries.gcoreclient.udc;

import com.google.android.libraries.gcoreclient.common.api.ResultHolder;

public interface ConsentStatus extends ResultHolder {
  ConsentSettingsResponse getSettingsResponse();
}
