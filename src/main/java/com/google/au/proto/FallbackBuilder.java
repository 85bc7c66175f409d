/*
 * Builder typed for SharingDetails; its package-private constructor passes
 * SharingDetails.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

public final class FallbackBuilder extends com.google.ag.bl<SharingDetails, FallbackBuilder> implements com.google.ag.dh
{
    FallbackBuilder() {
        super(SharingDetails.DEFAULT_INSTANCE);
    }
}
