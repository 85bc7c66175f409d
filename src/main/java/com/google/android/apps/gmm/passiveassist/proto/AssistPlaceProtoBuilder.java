/*
 * Builder for AssistPlaceProto whose package-private constructor passes
 * AssistPlaceProto.DEFAULT_INSTANCE to the superclass.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AssistPlaceProtoBuilder extends bl<AssistPlaceProto, AssistPlaceProtoBuilder> implements dh {
    AssistPlaceProtoBuilder() {
        super(AssistPlaceProto.DEFAULT_INSTANCE);
    }
}
