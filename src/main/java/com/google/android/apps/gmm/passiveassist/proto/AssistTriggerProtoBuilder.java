/*
 * Builder for AssistTriggerProto; its package-private constructor passes
 * AssistTriggerProto.DEFAULT_INSTANCE up to the superclass.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AssistTriggerProtoBuilder extends bl<AssistTriggerProto, AssistTriggerProtoBuilder> implements dh {
    AssistTriggerProtoBuilder() {
        super(AssistTriggerProto.DEFAULT_INSTANCE);
    }
}
