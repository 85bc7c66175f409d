/*
 * Builder whose constructor seeds the base class with the Option shared default instance.
 */
package com.google.common.logging.proto;

public final class OptionBuilder extends com.google.ag.bl<Option, OptionBuilder> implements com.google.ag.dh {
   OptionBuilder() {
      super(com.google.common.logging.proto.Option.DEFAULT_INSTANCE);
   }
}
