/*
 * Builder for ApxItem messages, seeded with ApxItem's shared default instance.
 */
package com.google.maps.proto;

public final class ApxItemBuilder extends com.google.ag.bl<ApxItem, ApxItemBuilder> implements com.google.ag.dh {
    ApxItemBuilder() {
        super(ApxItem.DEFAULT_INSTANCE);
    }
}
