/*
 * Builder for Notice, seeded with Notice's default instance.
 */
package com.google.maps.routing2;

public final class NoticeBuilder extends com.google.ag.bl<Notice, NoticeBuilder> implements com.google.ag.dh {
    NoticeBuilder() {
        super(Notice.DEFAULT_INSTANCE);
    }
}
