/*
 * Builder for GuideItemProto, which begins from that message's default instance.
 */
package com.google.maps.fuel;

public final class GuideItemProtoBuilder extends com.google.ag.bl<GuideItemProto, GuideItemProtoBuilder> implements com.google.ag.dh {
    GuideItemProtoBuilder() {
        super(GuideItemProto.DEFAULT_INSTANCE);
    }
}
