/*
 * Adapts a raw consent status result to ConsentStatus. Neither getter caches; each call builds a
 * new StatusResult or SettingsResponseImpl around what the wrapped result returns. Repeated calls
 * therefore yield distinct objects.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.common.result.StatusResult;
import com.google.android.libraries.gcoreclient.udc.ConsentSettingsResponse;
import com.google.android.libraries.gcoreclient.udc.ConsentStatus;

public final class ConsentStatusImpl implements ConsentStatus {
  private final com.google.android.gms.udc.f_2 udcStatus;

  public ConsentStatusImpl(com.google.android.gms.udc.f_2 result) {
    this.udcStatus = result;
  }

  @Override
  public Result getResult() {
    return new StatusResult(udcStatus.a());
  }

  @Override
  public ConsentSettingsResponse getSettingsResponse() {
    return new SettingsResponseImpl(udcStatus.b());
  }
}
