/*
 * Builder for AssistLocationProto; its package-private constructor passes
 * AssistLocationProto.DEFAULT_INSTANCE up to the superclass.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AssistLocationProtoBuilder extends bl<AssistLocationProto, AssistLocationProtoBuilder> implements dh {
    AssistLocationProtoBuilder() {
        super(AssistLocationProto.DEFAULT_INSTANCE);
    }
}
