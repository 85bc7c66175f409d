/*
 * Extracts a cancel reason from an Intent through ConsentCancelReason and wraps it in a
 * CancelStatusImpl.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

import android.content.Intent;

import com.google.android.gms.udc.ConsentCancelReason;
import com.google.android.libraries.gcoreclient.udc.CancelStatus;
import com.google.android.libraries.gcoreclient.udc.CancelStatusExtractor;

public final class CancelStatusExtractorImpl implements CancelStatusExtractor {
  @Override
  public CancelStatus extractCancelStatus(Intent intent) {
    ConsentCancelReason cancelReason = ConsentCancelReason.a(intent);
    // A missing reason yields null instead of a status, so callers must check the result.
    return cancelReason != null ? new CancelStatusImpl(cancelReason) : null;
  }
}
