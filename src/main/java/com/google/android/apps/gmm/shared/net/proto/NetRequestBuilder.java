/*
 * Builder for NetRequest that starts from NetRequest.DEFAULT_INSTANCE; setMethod and its two
 * aliases record a RequestMethod.
 */
package com.google.android.apps.gmm.shared.net.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NetRequestBuilder extends bl<NetRequest, NetRequestBuilder> implements dh {
   NetRequestBuilder() {
      super(NetRequest.DEFAULT_INSTANCE);
   }

   /**
    * Returns this so that calls can be chained.
    */
   public final NetRequestBuilder setMethod(RequestMethod value) {
       G();
       NetRequest instance = (NetRequest) this.b_3;
       // A null value throws before any field changes. For example, setMethod(GET) sets the bit
       // with value 2 in presence and sets method_ to 1.
       if (value == null) {
           throw new NullPointerException();
       } else {
           instance.presence |= 2;
           instance.method_ = value.number;
           return this;
       }
   }

   /** The name some callers give {@link #setMethod}. */
   public final NetRequestBuilder setRequestMethod(RequestMethod value) {
       return setMethod(value);
   }

   /** The name some callers give {@link #setMethod}. */
   public final NetRequestBuilder withMethod(RequestMethod value) {
       return setMethod(value);
   }
}
