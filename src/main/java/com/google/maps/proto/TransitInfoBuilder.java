/*
 * Builder for TransitInfo; its constructor hands the default instance to the base class.
 */
package com.google.maps.proto;

public final class TransitInfoBuilder extends com.google.ag.bn<TransitInfo, TransitInfoBuilder> implements com.google.ag.dh {

   TransitInfoBuilder() {
      super(TransitInfo.DEFAULT_INSTANCE);
   }
}
