/*
 * Builder for AssistEventProto; its package-private constructor passes
 * AssistEventProto.DEFAULT_INSTANCE to the superclass.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AssistEventProtoBuilder extends bl<AssistEventProto, AssistEventProtoBuilder> implements dh {
    AssistEventProtoBuilder() {
        super(AssistEventProto.DEFAULT_INSTANCE);
    }
}
