/*
 * Wraps a Status as a result object whose only content, returned by a(), is that status.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.Status;

public final class StatusResult
  implements com.google.android.gms.common.api.z
{
  private final Status status;
  
  public StatusResult(Status status)
  {
    this.status = status;
  }
  
  @Override
  public final Status a()
  {
    return status;
  }
}
