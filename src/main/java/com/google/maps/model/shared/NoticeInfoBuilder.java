/*
 * Builder whose constructor passes NoticeInfo's default instance to the bl base class.
 */
package com.google.maps.model.shared;

public final class NoticeInfoBuilder extends com.google.ag.bl<NoticeInfo, NoticeInfoBuilder> implements com.google.ag.dh {
    NoticeInfoBuilder() {
        super(NoticeInfo.DEFAULT_INSTANCE);
    }
}
