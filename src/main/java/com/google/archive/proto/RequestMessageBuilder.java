/*
 * Package-private builder seeded with RequestMessage.DEFAULT_INSTANCE; RequestMessage.a creates
 * one for code 5.
 */
package com.google.archive.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestMessageBuilder extends bl<RequestMessage, RequestMessageBuilder> implements dh {
    RequestMessageBuilder() {
        super(RequestMessage.DEFAULT_INSTANCE);
    }
}
