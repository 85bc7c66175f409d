/*
 * Seeds its superclass with TagInfo.DEFAULT_INSTANCE; only same-package code can construct it.
 */
package com.google.maps.common.entity;

public final class TagInfoBuilder extends com.google.ag.bl<TagInfo, TagInfoBuilder> implements com.google.ag.dh {
    TagInfoBuilder() {
        super(TagInfo.DEFAULT_INSTANCE);
    }
}
