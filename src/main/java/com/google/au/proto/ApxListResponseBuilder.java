/*
 * Builder whose package-private constructor hands ApxListResponse.DEFAULT_INSTANCE to its bl
 * superclass.
 */
package com.google.au.proto;

public final class ApxListResponseBuilder extends com.google.ag.bl<ApxListResponse, ApxListResponseBuilder> implements com.google.ag.dh {
    ApxListResponseBuilder() {
        super(ApxListResponse.DEFAULT_INSTANCE);
    }
}
