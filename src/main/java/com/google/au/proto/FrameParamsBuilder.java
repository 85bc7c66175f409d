/*
 * Builder seeded from FrameParams' shared default; package-private constructor only.
 */
package com.google.au.proto;

public final class FrameParamsBuilder extends com.google.ag.bl<FrameParams, FrameParamsBuilder> implements com.google.ag.dh {
    FrameParamsBuilder() {
        super(FrameParams.DEFAULT_INSTANCE);
    }
}
