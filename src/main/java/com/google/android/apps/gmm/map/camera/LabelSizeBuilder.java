/*
 * Builder for LabelSize; its constructor starts it from LabelSize.DEFAULT_INSTANCE, so width,
 * height and depth begin at zero.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelSizeBuilder extends
        GeneratedMessageLite.Builder<LabelSize, LabelSizeBuilder>
        implements MessageLiteOrBuilder {
    LabelSizeBuilder() {
            super(LabelSize.DEFAULT_INSTANCE);
        }
}
