/*
 * Builder for LabelPlacement, seeded in its constructor from LabelPlacement.DEFAULT_INSTANCE so
 * new builders start at mode 0.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelPlacementBuilder extends
        com.google.ag.bl<LabelPlacement, LabelPlacementBuilder>
        implements MessageLiteOrBuilder {
    LabelPlacementBuilder() {
            super(LabelPlacement.DEFAULT_INSTANCE);
        }
}
