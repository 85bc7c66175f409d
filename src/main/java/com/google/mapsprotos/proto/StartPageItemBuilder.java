/*
 * Builds StartPageItem messages, starting each builder from StartPageItem's shared default
 * instance.
 */
package com.google.mapsprotos.proto;

public final class StartPageItemBuilder extends com.google.ag.bl<StartPageItem, StartPageItemBuilder> implements com.google.ag.dh {
    StartPageItemBuilder() {
        super(StartPageItem.DEFAULT_INSTANCE);
    }
}
