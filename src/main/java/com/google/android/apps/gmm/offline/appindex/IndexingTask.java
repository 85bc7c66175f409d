/*
 * One queued indexing step; execute returns its running task, and TaskQueueRunner reports anything
 * it throws to the error listener.
 */
package com.google.android.apps.gmm.offline.appindex;

import com.google.android.libraries.gcoreclient.config.support.ClientStateException;

import java.io.IOException;

interface IndexingTask {
  com.google.android.libraries.gcoreclient.tasks.Task<Void> execute()
      throws ClientStateException, 
          IOException;
}
