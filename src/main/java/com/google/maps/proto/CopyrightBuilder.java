package com.google.maps.proto;

public final class CopyrightBuilder extends com.google.ag.bl<Copyright, CopyrightBuilder> implements com.google.ag.dh {
    CopyrightBuilder() {
        super(Copyright.DEFAULT_INSTANCE);
    }
}
