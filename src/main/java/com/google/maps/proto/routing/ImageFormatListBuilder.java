/*
 * Builder typed over TrafficModel that starts from TrafficModel.DEFAULT_INSTANCE; its public
 * constructor lets code outside this package create one.
 */
package com.google.maps.proto.routing;

public final class ImageFormatListBuilder extends com.google.ag.bl<com.google.maps.proto.common.TrafficModel, ImageFormatListBuilder> implements com.google.ag.dh {
    public ImageFormatListBuilder() {
        super(com.google.maps.proto.common.TrafficModel.DEFAULT_INSTANCE);
    }
}
