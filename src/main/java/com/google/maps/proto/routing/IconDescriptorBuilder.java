/*
 * Builder for IconDescriptor that starts from IconDescriptor.DEFAULT_INSTANCE; IconDescriptor.a
 * creates one for request 5.
 */
package com.google.maps.proto.routing;

public final class IconDescriptorBuilder extends com.google.ag.bl<IconDescriptor, IconDescriptorBuilder> implements com.google.ag.dh {
    IconDescriptorBuilder() {
        super(IconDescriptor.DEFAULT_INSTANCE);
    }
}
