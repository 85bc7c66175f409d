/*
 * Lets a caller cancel an offline request by cancelling the future that computes its response.
 */
package com.google.android.apps.gmm.offline.fetch;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.common.util.a.cc;

final class PendingRequest implements RpcCall {
   private final cc<?> future;

   public PendingRequest(cc<?> future) {
      this.future = future;
   }

   @Override
   public boolean cancel() {
      return this.future.cancel(false);
   }
}
