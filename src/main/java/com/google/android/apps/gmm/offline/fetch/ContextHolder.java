/*
 * Points back to its RequestContext, which registers it for location events.
 */
package com.google.android.apps.gmm.offline.fetch;

final class ContextHolder {
   public final RequestContext owner;

   ContextHolder(RequestContext owner) {
      this.owner = owner;
   }
}
