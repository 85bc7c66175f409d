/*
 * Builder for NoticeImage, seeded with NoticeImage.DEFAULT_INSTANCE through the bl superclass.
 */
package com.google.maps.proto.routing;

public final class NoticeImageBuilder extends com.google.ag.bl<NoticeImage, NoticeImageBuilder> implements com.google.ag.dh {
    NoticeImageBuilder() {
        super(NoticeImage.DEFAULT_INSTANCE);
    }
}
