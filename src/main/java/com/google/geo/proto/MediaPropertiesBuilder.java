/*
 * Builder for MediaProperties; its superclass receives MediaProperties.DEFAULT_INSTANCE as the
 * starting message.
 */
package com.google.geo.proto;

public final class MediaPropertiesBuilder extends com.google.ag.bl<MediaProperties, MediaPropertiesBuilder> implements com.google.ag.dh {
    MediaPropertiesBuilder() {
        super(MediaProperties.DEFAULT_INSTANCE);
    }
}
