/*
 * Builder for ImageFormatList starting from ImageFormatList.DEFAULT_INSTANCE; ImageFormatList.a
 * makes it for request 5.
 */
package com.google.maps.proto.routing;

public final class ImageFormatListBuilder2 extends com.google.ag.bl<ImageFormatList, ImageFormatListBuilder2> implements com.google.ag.dh {
    ImageFormatListBuilder2() {
        super(ImageFormatList.DEFAULT_INSTANCE);
    }
}
