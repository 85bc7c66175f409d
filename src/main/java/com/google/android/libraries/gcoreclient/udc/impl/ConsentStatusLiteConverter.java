/*
 * Converts a raw result into a ConsentStatusLiteImpl; the cast throws ClassCastException if the
 * result has a different type.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

import com.google.android.gms.common.api.z;
import com.google.android.libraries.gcoreclient.common.api.ResultHolder;
import com.google.android.libraries.gcoreclient.common.result.ResultConverter;

final class ConsentStatusLiteConverter implements ResultConverter {
  @Override
  public ResultHolder convert(z result) {
    return new ConsentStatusLiteImpl((com.google.android.gms.udc.g_2) result);
  }
}
