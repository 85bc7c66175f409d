/*
 * Forwards each loaded resource result to the ResourceTarget held in a public nullable field;
 * setting that field to null detaches the target so later results are dropped.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;

import javax.annotation.Nullable;

final class ResourceListenerForwarder implements ResourceListener {
  @Nullable public ResourceTarget target;

  ResourceListenerForwarder(ResourceTarget target) {
    this.target = target;
  }

  @Override
  public final void onResourceLoaded(ResourceResult result) {
    // Reading the field once means a null written between the check and the call cannot reach
    // handleResult.
    ResourceTarget currentTarget = this.target;
    if (currentTarget != null) {
      currentTarget.handleResult(result);
    }
  }
}
