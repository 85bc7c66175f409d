/*
 * LocalGuideInfo request 5 creates it; passes LocalGuideInfo.DEFAULT_INSTANCE to the parent
 * constructor.
 */
package com.google.maps.proto;

public final class LocalGuideInfoBuilder extends com.google.ag.bl<LocalGuideInfo, LocalGuideInfoBuilder> implements com.google.ag.dh {
    LocalGuideInfoBuilder() {
        super(LocalGuideInfo.DEFAULT_INSTANCE);
    }
}
