package com.google.au.proto;

public final class FallbackBuilder extends com.google.ag.bl<Fallback, FallbackBuilder> implements com.google.ag.dh
{
    FallbackBuilder() {
        super(Fallback.DEFAULT_INSTANCE);
    }
}
