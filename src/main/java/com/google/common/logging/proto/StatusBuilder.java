/*
 * Builder whose constructor hands the Status3 default instance to the base class.
 */
package com.google.common.logging.proto;

public final class StatusBuilder extends com.google.ag.bl<Status3, StatusBuilder> implements com.google.ag.dh {
   StatusBuilder() {
      super(com.google.common.logging.proto.Status3.DEFAULT_INSTANCE);
   }
}
