/*
 * Builder whose message type is ItemList5, seeded with ItemList5.DEFAULT_INSTANCE; only this
 * package can construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ServiceMessageBuilder extends bl<ItemList5, ServiceMessageBuilder> implements dh {
    ServiceMessageBuilder() {
        super(ItemList5.DEFAULT_INSTANCE);
    }
}
