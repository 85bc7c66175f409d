/*
 * Task interface whose methods all take varargs, UploadItems for upload and strings for enable and
 * disable, and each return a GcoreTask with a Void result type.
 */
package com.google.android.libraries.gcoreclient.config.support;

import com.google.android.libraries.gcoreclient.tasks.GcoreTask;

public abstract interface TaskClient
{
  public abstract GcoreTask<Void> upload(UploadItem... paramVarArgs);
  
  public abstract GcoreTask<Void> enable(String... paramVarArgs);
  
  public abstract GcoreTask<Void> disable(String... paramVarArgs);
}
