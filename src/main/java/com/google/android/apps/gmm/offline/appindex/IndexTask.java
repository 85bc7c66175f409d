package com.google.android.apps.gmm.offline.appindex;

import com.google.android.libraries.gcoreclient.tasks.Task;

/** One request of the app index update, run as a task. */
public interface IndexTask {
  Task execute();
}

