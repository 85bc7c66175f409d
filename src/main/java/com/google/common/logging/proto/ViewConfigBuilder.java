/*
 * Builder whose package-private constructor gives the ViewConfig default instance to the base
 * class.
 */
package com.google.common.logging.proto;

public final class ViewConfigBuilder extends com.google.ag.bl<ViewConfig, ViewConfigBuilder> implements com.google.ag.dh {
   ViewConfigBuilder() {
      super(com.google.common.logging.proto.ViewConfig.DEFAULT_INSTANCE);
   }
}
