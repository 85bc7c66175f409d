/*
 * Counts the distinct resources reported as loaded and schedules a completion callback on the
 * host's executor once the count reaches expectedCount. onResourceLoaded records each new resource
 * under the lock and then checks for completion. A repeated resource is ignored, and any resource
 * beyond the expected count throws.
 */
package com.google.android.apps.gmm.directions.routing2;

import com.google.android.apps.gmm.directions.traffic.overlay.CompletionCallback;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;

import java.util.HashSet;
import java.util.Set;

final class ResourceBatchListener implements ResourceListener {
   private final DirectionsController host;
   public final Set<ResourceResult> handledResources;
   public final Object lock;
   public int expectedCount;
   private final CompletionCallback completionAction;

   public ResourceBatchListener(DirectionsController host, CompletionCallback completionAction, int expectedCount) {
      this.host = host;
      this.lock = new Object();
      this.handledResources = new HashSet<>();
      if (completionAction == null) {
         throw new NullPointerException();
      } else {
         this.completionAction = completionAction;
         this.expectedCount = expectedCount;
      }
   }

   @Override
   public final void onResourceLoaded(ResourceResult resource) {
      synchronized (this.lock) {
         if (!this.handledResources.contains(resource)) {
            this.handledResources.add(resource);
            this.handledResources.size();
            // With expectedCount 0, the first resource throws, so completion can then come only
            // from a direct checkComplete call.
            if (this.handledResources.size() > this.expectedCount) {
               String message = String.valueOf("Handled too many resources");
               throw new IllegalStateException(message);
            }

            this.checkComplete();
         }
      }
   }

   // Runs the completion action once every expected resource has been handled.
   final void checkComplete() {
      if (this.handledResources.size() == this.expectedCount) {
         // The callback is handed to the executor rather than run inline. Through
         // onResourceLoaded, with expectedCount unchanged, the count meets expectedCount at most
         // once, since each call adds at most one resource.
         this.host.executor.execute(this.completionAction::callback);
      }
   }
}
