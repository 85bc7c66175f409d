package com.google.android.libraries.gcoreclient.common.result;

import com.google.android.gms.common.api.z;
import com.google.android.libraries.gcoreclient.common.api.ResultHolder;

/**
 * Turns a result that the services hand back into the holder that this library's callers see.
 */
public interface ResultConverter<T extends ResultHolder, R extends z> {
  T convert(R result);
}
