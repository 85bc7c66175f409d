package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Once the resource has been loaded, hands its ID to the owner's listener on the UI thread.
 */
final class ResourceLoadListener implements ResourceListener {
  private final ResourceLoadTask holder;

  ResourceLoadListener(ResourceLoadTask holder) {
    this.holder = holder;
  }

  @Override
  public final void onResourceLoaded(ResourceResult result) {
    ResourceLoadTask task = this.holder;
    ResourceLoadFunction parent = task.parent;
    String carsId = task.carsId;
    // Only the task's carsId is forwarded; the result is ignored. The notification is posted to
    // the UI thread, so the listener always runs there.
    parent.owner.executor.execute(new LoadNotifyTask(parent, carsId), ThreadType.UI_THREAD);
  }
}
