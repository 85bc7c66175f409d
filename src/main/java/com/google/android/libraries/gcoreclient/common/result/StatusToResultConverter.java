package com.google.android.libraries.gcoreclient.common.result;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.gcoreclient.common.api.Result;

/** Wraps a services Status as this library's Result. */
final class StatusToResultConverter implements ResultConverter<Result, Status> {
  @Override
  public Result convert(Status status) {
    return new StatusResult(status);
  }
}
