/*
 * Builder for LabelFormatList whose addFormat appends one built LabelFormat per call, in call
 * order.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelFormatListBuilder extends
        com.google.ag.bl<LabelFormatList, LabelFormatListBuilder>
        implements MessageLiteOrBuilder {
    LabelFormatListBuilder() {
            super(LabelFormatList.DEFAULT_INSTANCE);
        }

public final LabelFormatListBuilder addFormat(LabelFormatBuilder groups) {
            copyOnWrite();
            LabelFormatList message = (LabelFormatList) instance;
            // Replace an immutable list by a growable copy before adding.
            if (!message.formats.isModifiable()) {
            Internal.ProtobufList<LabelFormat> newFormats = message.formats;
            int size = newFormats.size();
            // Capacity starts at 10 for an empty list and otherwise doubles: an immutable list of
            // 3 is copied into room for 6.
            message.formats =
            (Internal.ProtobufList<LabelFormat>) newFormats.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
        // The builder argument is built on every call; the resulting message is what the list
        // holds.
        message.formats.add((LabelFormat) groups.build());
        return this;
}
}
