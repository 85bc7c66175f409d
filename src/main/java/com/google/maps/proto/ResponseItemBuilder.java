/*
 * Builder for ResponseItem; request 5 of ResponseItem.a constructs it.
 */
package com.google.maps.proto;

public final class ResponseItemBuilder extends com.google.ag.bl<ResponseItem, ResponseItemBuilder> implements com.google.ag.dh {
    ResponseItemBuilder() {
        super(ResponseItem.DEFAULT_INSTANCE);
    }
}
