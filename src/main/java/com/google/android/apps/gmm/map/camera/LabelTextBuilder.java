/*
 * Builder for LabelText starting from LabelText.DEFAULT_INSTANCE, so its text begins empty and its
 * index at zero.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelTextBuilder extends
        com.google.ag.bl<LabelText, LabelTextBuilder>
        implements MessageLiteOrBuilder {
    LabelTextBuilder() {
            super(LabelText.DEFAULT_INSTANCE);
        }
}
