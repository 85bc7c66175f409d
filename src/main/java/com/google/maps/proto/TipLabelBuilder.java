/*
 * Builder for TipLabel; its constructor hands the default instance to the base class.
 */
package com.google.maps.proto;

public final class TipLabelBuilder extends com.google.ag.bl<TipLabel, TipLabelBuilder> implements com.google.ag.dh {

   TipLabelBuilder() {
      super(TipLabel.DEFAULT_INSTANCE);
   }
}
