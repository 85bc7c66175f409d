/*
 * Callback that UploadManager.startNext invokes when no upload is running and the pending queue is
 * empty.
 */
package com.google.android.libraries.geophotouploader;

abstract interface QueueEmptyCallback
{
  public abstract void onQueueEmpty();
}
