/*
 * Converts a pending call's result into a StatusResult by casting it to Status, so any result that
 * is not a Status fails with ClassCastException.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.z;
import com.google.android.libraries.gcoreclient.common.api.ResultHolder;
import com.google.android.libraries.gcoreclient.common.result.ResultConverter;
import com.google.android.libraries.gcoreclient.common.result.StatusResult;

final class StatusResultConverter implements ResultConverter {
  @Override
  public final ResultHolder convert(z result) {
    return new StatusResult((Status) result);
  }
}
