/*
 * Receives the result for one LogUploadTask and then calls c() on the c_2 built for that log call.
 */
package com.google.logging.clearcut.handler;

import com.google.android.libraries.gcoreclient.common.a.j_2;
import com.google.android.libraries.gcoreclient.common.a.k_2;
import com.google.android.libraries.gcoreclient.common.a.n;

final class UploadResultCallback implements k_2 {
  private final LogUploadTask task;

  UploadResultCallback(LogUploadTask task) {
    this.task = task;
  }

  @Override
  public final void a(j_2 resultHolder) {
    n result = (n) resultHolder;
    if (!result.a()) {
      String valueOf = String.valueOf(result.e());
      if (valueOf.length() == 0) {
        new String("Log attempt failed: ");
      }
    }
    // c() runs whether or not result.a() reported success.
    task.task.callback.c();
  }
}
