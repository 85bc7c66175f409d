package com.google.android.libraries.gcoreclient.config.support;

import com.google.android.libraries.gcoreclient.tasks.Task;

public abstract interface TaskClient
{
  /**
   * Varargs accept zero items; each call returns a Task with no result value.
   */
  public abstract Task<Void> upload(UploadItem... paramVarArgs);
  
  public abstract Task<Void> enable(String... paramVarArgs);
  
  public abstract Task<Void> disable(String... paramVarArgs);
}
