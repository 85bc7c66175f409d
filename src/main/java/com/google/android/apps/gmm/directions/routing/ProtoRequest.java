/*
 * Immutable value holder for a route request proto, its request options, an uncertain-start flag,
 * its creation time, its retry count and the RPC callback.
 */
package com.google.android.apps.gmm.directions.routing;

import com.google.android.apps.gmm.shared.net.RequestOptions;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.RouteSegment2;

/**
 * equals accepts any NavRoute and compares it field by field through its getters. hashCode mixes
 * every field with the multiplier 1000003. Because both dereference every object field, they
 * expect non-null proto, options and callback. toBuilder hands this instance to
 * ProtoRequestBuilder to make changed copies.
 */
final class ProtoRequest extends NavRoute {
   private final RouteLeg proto;
   private final RequestOptions options;
   private final boolean hasUncertainFromPoint;
   private final long creationTimeMillis;
   private final int numRetriesAttempted;
   private final RpcCallback<RouteLeg, RouteSegment2> callback;

   ProtoRequest(RouteLeg proto, RequestOptions options, boolean hasUncertainFromPoint,
         long creationTimeMillis, int numRetriesAttempted, RpcCallback<RouteLeg, RouteSegment2> callback) {
      this.proto = proto;
      this.options = options;
      this.hasUncertainFromPoint = hasUncertainFromPoint;
      this.creationTimeMillis = creationTimeMillis;
      this.numRetriesAttempted = numRetriesAttempted;
      this.callback = callback;
   }

   @Override
   public final RouteLeg getProto() {
      return this.proto;
   }

   @Override
   public final RequestOptions getOptions() {
      return this.options;
   }

   @Override
   public final boolean isUncertainFromPoint() {
      return this.hasUncertainFromPoint;
   }

   @Override
   public final long getCreationTimeMillis() {
      return this.creationTimeMillis;
   }

   @Override
   public final int getNumRetriesAttempted() {
      return this.numRetriesAttempted;
   }

   @Override
   public final RpcCallback<RouteLeg, RouteSegment2> getCallback() {
      return this.callback;
   }

   @Override
   public final String toString() {
      String protoText = String.valueOf(this.proto);
      String optionsText = String.valueOf(this.options);
      boolean uncertainFromPoint = this.hasUncertainFromPoint;
      long creationTime = this.creationTimeMillis;
      int retries = this.numRetriesAttempted;
      String callbackText = String.valueOf(this.callback);
      // The builder is presized to 139 characters of fixed text plus the lengths of the three
      // object strings, which avoids growing while appending.
      return (new StringBuilder((139 + String.valueOf(protoText).length()) + String.valueOf(optionsText).length() + String.valueOf(callbackText).length())).append("Request{proto=").append(protoText).append(", options=").append(optionsText).append(", hasUncertainFromPoint=").append(uncertainFromPoint).append(", creationTimeMillis=").append(creationTime).append(", numRetriesAttempted=").append(retries).append(", callback=").append(callbackText).append("}").toString();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(other instanceof NavRoute) {
            NavRoute route = (NavRoute)other;
            // All six fields must match for equality. Any difference, or an object that is not a
            // NavRoute, gives false, and the same instance gives true at once.
            if(!this.proto.equals(route.getProto()) || !this.options.equals(route.getOptions()) || this.hasUncertainFromPoint != route.isUncertainFromPoint() || this.creationTimeMillis != route.getCreationTimeMillis() || this.numRetriesAttempted != route.getNumRetriesAttempted() || !this.callback.equals(route.getCallback())) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int hash = 1000003 * ((this.proto.hashCode() ^ 1000003) * 1000003 ^ this.options.hashCode());
      int uncertainHash;
      if(this.hasUncertainFromPoint) {
         // 1231 and 1237 are the values Boolean.hashCode uses for true and false, which keeps
         // hashing consistent with a boxed flag.
         uncertainHash = 1231;
      } else {
         uncertainHash = 1237;
      }

      hash = 1000003 * (uncertainHash ^ hash);
      long creationTime = this.creationTimeMillis;
      // The long creation time is folded to an int by XOR-ing its upper 32 bits into its lower 32
      // bits, as Long.hashCode does.
      return 1000003 * ((hash ^ (int)(creationTime ^ creationTime >>> 32)) * 1000003 ^ this.numRetriesAttempted) ^ this.callback.hashCode();
   }

   @Override
   public final RouteFactory toBuilder() {
      return new ProtoRequestBuilder(this);
   }
}
