package com.google.android.libraries.gcoreclient.dynamiclinks;

import android.content.Intent;

import com.google.android.libraries.gcoreclient.tasks.Task;

public interface DynamicLinks {

  DynamicLinks getInstance();

  /**
   * Looks up link data for the intent. The result arrives through a Task.
   */
  Task<DynamicLinkData> getDynamicLink(Intent intent);
}
