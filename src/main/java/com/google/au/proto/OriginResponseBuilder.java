/*
 * Seeds each builder with OriginResponse.DEFAULT_INSTANCE; only code in this package can create
 * one.
 */
package com.google.au.proto;

public final class OriginResponseBuilder extends com.google.ag.bl<OriginResponse, OriginResponseBuilder> implements com.google.ag.dh {
    OriginResponseBuilder() {
        super(OriginResponse.DEFAULT_INSTANCE);
    }
}
