/*
 * Package-private constructor hands OptInPageProto's shared default instance to the bl superclass.
 */
package com.google.maps.fuel;

public final class OptInPageProtoBuilder extends com.google.ag.bl<OptInPageProto, OptInPageProtoBuilder> implements com.google.ag.dh {
    OptInPageProtoBuilder() {
        super(OptInPageProto.DEFAULT_INSTANCE);
    }
}
