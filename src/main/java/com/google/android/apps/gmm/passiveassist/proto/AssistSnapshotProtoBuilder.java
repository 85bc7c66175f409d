/*
 * Builder for AssistSnapshotProto; its package-private constructor passes
 * AssistSnapshotProto.DEFAULT_INSTANCE to the superclass.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AssistSnapshotProtoBuilder extends bl<AssistSnapshotProto, AssistSnapshotProtoBuilder> implements dh {
    AssistSnapshotProtoBuilder() {
        super(AssistSnapshotProto.DEFAULT_INSTANCE);
    }
}
