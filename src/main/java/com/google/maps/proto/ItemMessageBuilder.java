/*
 * Builder for ItemMessage that seeds the bl superclass with ItemMessage.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.ItemMessage
 *
 */
public final class ItemMessageBuilder extends com.google.ag.bl<com.google.maps.proto.ItemMessage,com.google.maps.proto.ItemMessageBuilder> implements com.google.ag.dh {
    ItemMessageBuilder() {
        super(com.google.maps.proto.ItemMessage.DEFAULT_INSTANCE);
    }
}
