/*
 * Turns a zzaf reply into the outcome of a task source. A null Status or a nonzero f code fails
 * the task, and a zero code completes it with true.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.internal.zzaf;

final class az extends com.google.android.gms.location.internal.k_2
{
  private final com.google.android.gms.h.h_2 taskSource;

  az(com.google.android.gms.h.h_2 taskSource)
  {
    this.taskSource = taskSource;
  }

  public final void a(zzaf result)
  {
    Status status = result.a;
    if (status == null)
    {
      com.google.android.gms.h.h_2 source = this.taskSource;
      // A missing status becomes a failure with code 8 and a fixed message, so the task still
      // finishes.
      com.google.android.gms.common.api.l exception = new com.google.android.gms.common.api.l(new Status(8, "Got null status from location service"));
      source.a.b(exception);
    }
    else if (status.f != 0)
    {
      com.google.android.gms.h.h_2 source = this.taskSource;
      // When the status has a non-null h, the failure is wrapped in x rather than in l.
      if (status.h != null)
      {
        com.google.android.gms.common.api.x resolvable = new com.google.android.gms.common.api.x(status);
        source.a.b(resolvable);
      }
      else
      {
        com.google.android.gms.common.api.l exception = new com.google.android.gms.common.api.l(status);
        source.a.b(exception);
      }
    }
    else
    {
      com.google.android.gms.h.h_2 source = this.taskSource;
      Boolean success = Boolean.valueOf(true);
      source.a.a(success);
    }
  }
}
