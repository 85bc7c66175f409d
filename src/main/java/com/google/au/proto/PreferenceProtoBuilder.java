/*
 * Builder for PreferenceProto; its package-private constructor passes
 * PreferenceProto.DEFAULT_INSTANCE to the superclass bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PreferenceProtoBuilder extends bl<PreferenceProto, PreferenceProtoBuilder> implements dh {
    PreferenceProtoBuilder() {
        super(PreferenceProto.DEFAULT_INSTANCE);
    }
}
