/*
 * Converts a raw result into a ConsentStatusImpl and is the converter ConsentApiImpl attaches to
 * status requests. A result of another type makes the cast throw ClassCastException.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

import com.google.android.gms.common.api.z;
import com.google.android.libraries.gcoreclient.common.api.ResultHolder;
import com.google.android.libraries.gcoreclient.common.result.ResultConverter;

final class ConsentStatusConverter implements ResultConverter {
  @Override
  public ResultHolder convert(z result) {
    return new ConsentStatusImpl((com.google.android.gms.udc.f_2) result);
  }
}
