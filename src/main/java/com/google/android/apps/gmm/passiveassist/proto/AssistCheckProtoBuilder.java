/*
 * Builder for AssistCheckProto whose package-private constructor passes
 * AssistCheckProto.DEFAULT_INSTANCE to its superclass.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AssistCheckProtoBuilder extends bl<AssistCheckProto, AssistCheckProtoBuilder> implements dh {
    AssistCheckProtoBuilder() {
        super(AssistCheckProto.DEFAULT_INSTANCE);
    }
}
