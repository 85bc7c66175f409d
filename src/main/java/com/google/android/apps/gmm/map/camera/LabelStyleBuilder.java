/*
 * Builder for LabelStyle, started from LabelStyle.DEFAULT_INSTANCE so size and position begin null
 * and the numbers at zero.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelStyleBuilder extends
        GeneratedMessageLite.Builder<LabelStyle, LabelStyleBuilder>
        implements MessageLiteOrBuilder {
    LabelStyleBuilder() {
            super(LabelStyle.DEFAULT_INSTANCE);
        }
}
