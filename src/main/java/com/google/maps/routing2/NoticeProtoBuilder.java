/*
 * Builder for NoticeProto messages, started from NoticeProto's default instance.
 */
package com.google.maps.routing2;

public final class NoticeProtoBuilder extends com.google.ag.bl<NoticeProto, NoticeProtoBuilder> implements com.google.ag.dh {
    NoticeProtoBuilder() {
        super(NoticeProto.DEFAULT_INSTANCE);
    }
}
