/*
 * Builder for LabelAnchor whose constructor seeds it with LabelAnchor.DEFAULT_INSTANCE, so a new
 * builder starts with every field at its default.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelAnchorBuilder extends
        GeneratedMessageLite.Builder<LabelAnchor, LabelAnchorBuilder>
        implements MessageLiteOrBuilder {
    LabelAnchorBuilder() {
            super(LabelAnchor.DEFAULT_INSTANCE);
        }
}
